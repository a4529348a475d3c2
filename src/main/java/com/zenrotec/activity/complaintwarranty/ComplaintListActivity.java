/*
 * Hosts the complaint or repair lists, chosen by the `from` extra, as two pages in a `ViewPager`.
 * The pages are an in-progress fragment and a finished fragment, both created with the same
 * `from`. The two tab headers are restyled both when a page is swiped and when a header is tapped,
 * so the highlighted tab always matches the visible page. An add button opens
 * `AddComplaintActivity` in the same mode.
 */
package com.zenrotec.activity.complaintwarranty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.adapter.MainPagerAdapter;
import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉/报修列表界面
 */
public class ComplaintListActivity extends BaseActionBarFragmentActivity implements View.OnClickListener {
    private TextView tvHandleing;
    private TextView tvComplete;
    private TextView tvTag1;
    private TextView tvTag2;
    private ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The titles are in the same order as `fragmentList`: index 0 is in progress and index 1 is
     * finished.
     */
    private String[] titles = {"进行中", "已完成"};
    /**
     * "Complaint" or "Repair"; it sets the title and is passed on to both fragments and to the add
     * screen.
     */
    private String from;

    private void initView() {
        TextView title = findViewById(R.id.tv_title);
        if ("Complaint".equals(from)) {
            title.setText("投诉");
        } else if ("Repair".equals(from)) {
            title.setText("报修");
        }
        TextView addTv = findViewById(R.id.custom_tv);
        addTv.setVisibility(View.VISIBLE);
        addTv.setText("添加");
        addTv.setOnClickListener(this);
        tvHandleing = findViewById(R.id.tv_handleing);
        tvTag1 = findViewById(R.id.tv_tag1);
        tvComplete = findViewById(R.id.tv_complete);
        tvTag2 = findViewById(R.id.tv_tag2);
        viewPager = findViewById(R.id.viewpager_inspection);
        // The add order fixes the page index that the tab handlers and `onPageSelected` depend on.
        fragmentList.add(ComplaintProcessingFragment.getInstance(from));
        fragmentList.add(ComplaintComleteFragment.getInstance(from));

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), this, titles, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 highlights the in-progress header; any other index highlights the
                // finished one.
                if (i == 0) {
                    tvComplete.setTextColor(Color.parseColor("#4A4A4A"));
                    tvHandleing.setTextColor(Color.parseColor("#1FB79F"));
                    tvTag1.setBackgroundResource(R.color.green);
                    tvTag2.setBackgroundResource(R.color.white);
                } else {
                    tvComplete.setTextColor(Color.parseColor("#1FB79F"));
                    tvHandleing.setTextColor(Color.parseColor("#4A4A4A"));
                    tvTag1.setBackgroundResource(R.color.white);
                    tvTag2.setBackgroundResource(R.color.green);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        findViewById(R.id.turn_left_img).setOnClickListener(this);
        findViewById(R.id.ll_handleing).setOnClickListener(this);
        findViewById(R.id.ll_complete).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.turn_left_img:
                finish();
                break;
            case R.id.ll_handleing:
                tvComplete.setTextColor(Color.parseColor("#4A4A4A"));
                tvHandleing.setTextColor(Color.parseColor("#1FB79F"));
                tvTag1.setBackgroundResource(R.color.green);
                tvTag2.setBackgroundResource(R.color.white);
                // If the page changes, `setCurrentItem` also fires `onPageSelected`, which applies
                // the same styling again.
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_complete:
                tvComplete.setTextColor(Color.parseColor("#1FB79F"));
                tvHandleing.setTextColor(Color.parseColor("#4A4A4A"));
                tvTag1.setBackgroundResource(R.color.white);
                tvTag2.setBackgroundResource(R.color.green);
                viewPager.setCurrentItem(1);
                break;
            case R.id.custom_tv:
                // The add screen receives the same mode, so it creates a complaint or a repair to
                // match this list.
                intent = new Intent(new Intent(this, AddComplaintActivity.class));
                intent.putExtra("from", from);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_main);
        Intent intent = getIntent();
        // `from` must be set before `initView`, which builds the fragments from it.
        from = intent.getStringExtra("from");
        initView();
    }
}
