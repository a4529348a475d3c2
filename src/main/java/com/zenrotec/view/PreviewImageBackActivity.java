/*
 * Shows a list of image paths in a swipeable pager of pinch-zoom image views and lets the user
 * pick one page as the cover. The intent supplies the paths and the starting page. The cover index
 * starts at 0 and changes only when the cover label is tapped while a different page is shown.
 * Page changes keep the page counter and the cover label in step by comparing the current page
 * with the saved cover. Both the back button and the back key finish the activity with result code
 * 1 and the chosen index in the "cover" extra.
 */
package com.zenrotec.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldensteward.R;

import java.io.File;
import java.util.List;

/**
 * <b/>预览选择图片，支持放大缩小<br/>
 */
public class PreviewImageBackActivity extends Activity {
    private List<String> mImages;
    /**
     * Index of the page chosen as cover; it starts at the int default 0 because onCreate never
     * reads it from the intent.
     */
    private int cover;
    /**
     * Page to open on, read from the "page" extra with 0 as default.
     */
    private int page;
    private TextView tv_cover;
    private ViewPager mVpImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image_back);
        Intent intent = getIntent();
        mImages = intent.getStringArrayListExtra("images");
        Log.e("images",mImages.toString());
        page = intent.getIntExtra("page", 0);

        inintView();
    }

    /**
     * Saves the current page as the cover and switches the label to its "cover image" state; when
     * the current page already is the cover nothing changes, so repeated taps have no further
     * effect.
     */
    private void setCoverToCurrentPage(View view) {
        if (cover != mVpImage.getCurrentItem()){
            cover = mVpImage.getCurrentItem();
            tv_cover.setBackground(null);
            tv_cover.setText("封面图");
        }

    }

    /**
     * Builds the same result as the back-key handler, so both exits report the cover the same way.
     */
    private void confirmCover(View view) {
        //返回结果里包含cover页的信息
        Intent intent = new Intent();
        intent.putExtra("cover", cover);
        setResult(1, intent);

        finish();
    }

    private void inintView() {
        final TextView mTvPageNumber = (TextView) findViewById(R.id.text_number);
        // The counter is one-based: starting on page 1 of 3 images shows "2/3".
        mTvPageNumber.setText((page + 1) + "/" + mImages.size());
        tv_cover = (TextView) findViewById(R.id.text_cover);

        // The label is set by hand because setCurrentItem below fires no page-selected event when
        // page is 0; since cover is 0 here, any other start page shows the "set as cover" prompt.
        if (page != 0) {
            tv_cover.setBackgroundResource(R.drawable.bg_corner_white_4dip);
            tv_cover.setText("设为封面");
        }else {
            tv_cover.setBackground(null);
            tv_cover.setText("封面图");
        }

        mVpImage = (ViewPager) findViewById(R.id.vp_image);

        mVpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a fresh zoomable view, which is added to the container and
                // returned as its own key, matching the identity check in isViewFromObject.
                ImageView view = new PinchImageView(PreviewImageBackActivity.this);
                view.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

            String path = mImages.get(position );
                    // 路径含jpg的按本地文件加载，否则按服务器图片路径拼接后加载
                    if (!isFinishing()) {
                        if (path.contains("jpg")){
                            Glide.with(PreviewImageBackActivity.this).load(new File(mImages.get(position))).into(view);
                        }else{
                            Glide.with(PreviewImageBackActivity.this).load(Services.getImageUrl(path)).into(view);
                        }
                    }
                // The view is added even when loading was skipped because the activity is
                // finishing, so the page is simply blank.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        mVpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The label state follows the saved cover, not the start page, so swiping back to
                // the chosen cover shows "cover image" again.
                mTvPageNumber.setText((position + 1) + "/" + mImages.size());

                //只有当前页跟保存的不一样，说明是选择了别的，否则则是取消操作或保持原有信息
                if (position != cover) {
                    tv_cover.setBackgroundResource(R.drawable.bg_corner_white_4dip);
                    tv_cover.setText("设为封面");
                } else {
                    tv_cover.setBackground(null);
                    tv_cover.setText("封面图");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // For a nonzero page, this fires onPageSelected, which sets the counter and label for that
        // page.
        mVpImage.setCurrentItem(page);
        //设为封面
        tv_cover.setOnClickListener(view -> {
            setCoverToCurrentPage(view);
        });

        findViewById(R.id.image_back).setOnClickListener(view -> {
            confirmCover(view);
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key press is intercepted, not its release, and returning true keeps the
        // default back handling from also running.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //返回结果里包含cover页的信息
            Intent intent = new Intent();
            intent.putExtra("cover", cover);
            setResult(1, intent);

            finish();
            return true;
        }
        // Other keys and back-key releases go through normal dispatch.
        return super.dispatchKeyEvent(event);
    }

}
