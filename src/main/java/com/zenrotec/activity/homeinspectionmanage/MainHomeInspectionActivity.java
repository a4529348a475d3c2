/*
 * Shows the home-inspection defects on two swipeable pages, one for defects still being handled
 * and one for completed ones, through a pager adapter that takes the titles along with the
 * fragments.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.adapter.MainPagerAdapter;
import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 验房问题
 */
public class MainHomeInspectionActivity extends BaseActionBarFragmentActivity {
    /**
     * Same order as the pages: defects being handled (status 0,1), then completed (2,3).
     */
    private final String[] titles = {"处理中", "已完成"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_inspection_notice);
        setTitle("验房");
        // Fragments are added in the same order as titles, so index 0 pairs 处理中 with the handling
        // list and index 1 pairs 已完成 with the completed list.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InspectExceptionHandleingFragment.newInstance());
        fragments.add(InspectExceptionCompletedFragment.newInstance());
        ViewPager viewPager = findViewById(R.id.viewpager_inspection);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), this, titles, fragments));
    }
}
