/*
 * Hosts the order lists as five swipeable tabs: to pay, to ship, to receive, done and cancelled.
 * onCreate builds one OrderFragment per title, hands them to a pager adapter, and links a
 * MagicIndicator tab strip to the pager, so swipes move the strip and taps on a title move the
 * pager. The action bar back button and the hardware back key both open MainActivity with
 * CLEAR_TOP and finish this screen. OrderInfoActivity returns here with CLEAR_TOP after a receipt
 * or delete succeeds.
 */
package com.zenrotec.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.adapter.MyFrPagerAdapter;
import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrdersTabActivity extends BaseActionBarFragmentActivity {

    /**
     * The view argument is unused. CLEAR_TOP brings back an existing MainActivity by closing the
     * activities above it in the task, and finish() ends this screen either way.
     */
    private void returnToMain(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tab);

        ViewPager pager = findViewById(R.id.pager);
        TextView textView = (TextView) findViewById(R.id.text_action_bar_title);
        textView.setText(R.string.fragment_me_orders);
        findViewById(R.id.button_back).setOnClickListener((view) -> returnToMain(view));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("已取消");
        // Each fragment gets a bundle holding only its title; titles and fragments share one
        // index, which keeps each tab label matched to its page.
        ArrayList<Fragment> list = new ArrayList<>();
        for (String str : titles) {
            Bundle bundle = new Bundle();
            bundle.putString("title", str);
            Fragment fragment = OrderFragment.getInstance(bundle);
            list.add(fragment);
        }

        MyFrPagerAdapter adapter = new MyFrPagerAdapter(getSupportFragmentManager(), titles, list);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);

        MagicIndicator indicator = findViewById(R.id.indicator);
        indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws the underline at the fixed 22dp width set below rather than
                // the title's width, raised 3dp from the bottom.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setColors(Color.parseColor("#1FB79F"));
                indicator.setRoundRadius(8);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(
                        OrdersTabActivity.this);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(Color.parseColor("#4A4A4A"));
                titleView.setSelectedColor(Color.parseColor("#1FB79F"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Tapping a title moves the pager; ViewPagerHelper.bind below carries pager
                // movement back to the strip.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }
        });
        navigator.setLeftPadding(12);
        navigator.setRightPadding(12);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
    }

    /**
     * Back is consumed by returning true, so the default back handling does not also run; it
     * repeats returnToMain's steps. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
