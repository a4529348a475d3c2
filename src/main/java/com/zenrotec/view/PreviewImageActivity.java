package com.zenrotec.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

/** 图片预览（只看，可缩放） */
public class PreviewImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        List<String> images = getIntent().getStringArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        final List<String> list = images;
        TextView number = findViewById(R.id.tv_page_number);
        ViewPager pager = findViewById(R.id.vp_image);
        final GestureDetector tap = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                finish();
                return true;
            }
        });
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PinchImageView view = new PinchImageView(PreviewImageActivity.this);
                view.setOnTouchListener((v, e) -> {
                    tap.onTouchEvent(e);
                    return false;
                });
                // Callers pass the server's image names.
                Glide.with(PreviewImageActivity.this).load(Services.getImageUrl(list.get(position))).into(view);
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                number.setText((position + 1) + "/" + list.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        number.setText(list.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + list.size());
        pager.setOnClickListener(v -> finish());
    }
}
