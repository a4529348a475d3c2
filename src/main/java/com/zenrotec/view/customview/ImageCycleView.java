package com.zenrotec.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.entities.APPHomePage_Column;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

/** 自动轮播的广告图（带圆点） */
public class ImageCycleView extends LinearLayout {

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);

        /** Loads the image; the host chooses the image library. */
        void displayImage(String imageURL, ImageView imageView);

        void onImageDataClick(int position, View imageView, List<APPHomePage_Column> data);
    }

    private static final long INTERVAL = 3000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final List<String> imageUrls = new ArrayList<>();
    private List<APPHomePage_Column> data = new ArrayList<>();
    private ImageCycleViewListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (imageUrls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % imageUrls.size());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ad_cycle_view, this);
        pager = findViewById(R.id.adv_pager);
        dots = findViewById(R.id.viewGroup);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onImageClick(position, v);
                        listener.onImageDataClick(position, v, data);
                    }
                });
                if (listener != null) {
                    listener.displayImage(imageUrls.get(position), image);
                }
                container.addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    /** Shows the images (one dot each) and starts cycling; data goes back through onImageDataClick. */
    public void setImageResources(List<String> urls, List<APPHomePage_Column> columns, ImageCycleViewListener l) {
        listener = l;
        imageUrls.clear();
        imageUrls.addAll(urls);
        data = columns == null ? new ArrayList<>() : columns;
        dots.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(android.R.drawable.presence_online);
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, params);
        }
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0);
        startImageCycle();
    }

    public void startImageCycle() {
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void pushImageCycle() {
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        pushImageCycle();
        super.onDetachedFromWindow();
    }
}
