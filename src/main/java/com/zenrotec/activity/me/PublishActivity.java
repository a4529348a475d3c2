/*
 * Builds the "my posts" screen: a ViewPager of four fragment pages under a MagicIndicator tab
 * strip. The titles and fragments go into two parallel lists, so titles entry i names page i. The
 * pager adapter and the navigator adapter both read from these lists. ViewPagerHelper.bind makes
 * the indicator follow the pager's scrolling, and each tab's click listener moves the pager, so
 * tabs and pages stay in step both ways.
 */
package com.zenrotec.activity.me;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.adapter.MyFrPagerAdapter;
import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.activity.homelease.HomeLeaseMyRentFragment;
import com.zenrotec.view.ScaleTransitionPagerTitleView;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的发布
 */
public class PublishActivity extends BaseActionBarFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_publish);
        setTitle("我的发布");
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> list = new ArrayList<>();
        // The first three pages are PublishFragment types 1 info posts, 2 idle items, 3 tours;
        // house listings have their own fragment. Screens that delete or edit any of these posts
        // come back here with CLEAR_TOP.
        String[] publishTitles = {"信息", "闲置", "周末游"};
        // The fragment argument "value" is the index plus one: i = 0 gives 1 for "信息" and i = 2
        // gives 3 for "周末游".
        for (int i = 0; i < publishTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("value", i + 1);
            titles.add(publishTitles[i]);
            list.add(PublishFragment.getInstance(bundle));
        }
        // Added after the loop, so the house page is always index 3, after the three
        // PublishFragment pages.
        titles.add("房屋租售");
        list.add(HomeLeaseMyRentFragment.getInstance());

        ViewPager pager = findViewById(R.id.viewpager_my_publish);
        // The same titles list is passed to the pager adapter, so the page titles match the tab
        // labels.
        pager.setAdapter(new MyFrPagerAdapter(getSupportFragmentManager(), titles, list));

        MagicIndicator indicator = findViewById(R.id.indicator);
        indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, which has the same size as the fragment list,
                // so there are four tabs for four pages.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line uses the fixed width set below (22dp), whatever the
                // width of the title.
                lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                lineIndicator.setYOffset(UIUtil.dip2px(context, 3));
                lineIndicator.setLineWidth(UIUtil.dip2px(context, 22));
                lineIndicator.setColors(Color.parseColor("#1FB79F"));
                lineIndicator.setRoundRadius(8);
                return lineIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(Color.parseColor("#4A4A4A"));
                // Selected tab text uses the same colour as the indicator line; the other tabs are
                // grey.
                titleView.setSelectedColor(Color.parseColor("#1FB79F"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // index is the tab's position, so tapping tab 2 shows page 2.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        // Without bind, swiping the pager would not move the line or change the selected title.
        ViewPagerHelper.bind(indicator, pager);
    }
}
