/*
 * Shows a bottom-anchored, screen-wide picker of service time slots for today and the next six
 * days. initTime fills weeks with day labels and days with dates, and initView puts one
 * ChooseTimeFragment per day into a ViewPager under a tab strip. Fragments record the pick in the
 * shared statics. confirmSelection returns time, page, slot index and day label on the launching
 * intent with result code 1, or asks for a choice when time is empty.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;
import com.zenrotec.view.customview.PagerSlidingTabStripTwo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ChooseTimeActivity extends FragmentActivity {
    /**
     * The launching intent, reused as the result so its extras go back with the selection.
     */
    private Intent intent;
    private List<String> weeks = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    private int hourrise;
    private int beginhour, endhour;
    /**
     * These statics are shared with ChooseTimeFragment. Together they hold the one selection
     * across all day pages. onCreate resets position and item from the intent and restores time
     * to the last confirmed value, or clears it when no slot was chosen before.
     */
    public static String time = "";//保存服务开始结束时间
    public static int position;
    public static int item = -1;
    /**
     * Kept in a static so it outlives this activity. It is written only on confirm, so picking a
     * slot and then cancelling does not change what the next launch restores.
     */
    private static String confirmedTime = "";

    private void cancel(View view) {
        finish();
    }

    private void confirmSelection(View view) {
        if (time != null && !"".equals(time)) {
            confirmedTime = time;
            intent.putExtra("time", time);
            intent.putExtra("position", position);
            intent.putExtra("item", item);
            // position indexes weeks, which holds seven labels after initTime.
            intent.putExtra("week", weeks.get(position));
            setResult(1, intent);
            finish();
        } else {
            Toast.makeText(this, "请选择时间段", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 根据今天的日期显示日期和星期  这里展示7天
     */
    private void initTime() {
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Entry i is today plus i days. Index 0 is labelled 今天 with today's date, and each later
        // index first moves the calendar one day forward. Calendar.DAY_OF_WEEK runs from 1 for
        // Sunday to 7 for Saturday, so if today is Friday the labels read 今天, 星期六, 星期日, 星期一 and so
        // on.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                weeks.add("今天");
            } else {
                calendar.add(Calendar.DATE, 1);
                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                    case 1:
                        weeks.add("星期日");
                        break;
                    case 2:
                        weeks.add("星期一");
                        break;
                    case 3:
                        weeks.add("星期二");
                        break;
                    case 4:
                        weeks.add("星期三");
                        break;
                    case 5:
                        weeks.add("星期四");
                        break;
                    case 6:
                        weeks.add("星期五");
                        break;
                    case 7:
                        weeks.add("星期六");
                        break;
                    default:
                        break;

                }
            }
            String dateString = df.format(calendar.getTime());
            days.add(dateString);
        }

    }

    private void initView() {
        findViewById(R.id.text_clear).setOnClickListener((view) -> cancel(view));
        findViewById(R.id.text_enter).setOnClickListener((view -> confirmSelection(view)));
        PagerSlidingTabStripTwo pager = (PagerSlidingTabStripTwo) findViewById(R.id.psts);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return weeks == null ? 0 : weeks.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Each fragment gets its page index so it can tell whether it is today's page and
                // match the stored selection.
                return ChooseTimeFragment.getInstance(beginhour, endhour, hourrise, position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return weeks.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };
        Utility.setTabsValue(pager, this);
        viewPager.setAdapter(adapter);
        pager.setViewPager(viewPager, weeks, days);
        // Seven matches the page count, so no page's view is destroyed while swiping. Every page
        // therefore keeps its broadcast receiver registered and hears when the selection moves
        // away.
        viewPager.setOffscreenPageLimit(7);
        // Opens on the day of the previous selection, or on today by default.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choosetime);
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕的宽度
        getWindow().setAttributes(p); // 设置生效
        getWindow().setGravity(Gravity.BOTTOM);// 底部显示
        intent = getIntent();
        hourrise = intent.getIntExtra("HOURRISE", 0);
        beginhour = intent.getIntExtra("BEGINHOUR", 0);
        endhour = intent.getIntExtra("ENDHOUR", 0);
        position = intent.getIntExtra("position", 0);
        item = intent.getIntExtra("item", -1);
        time = item == -1 ? "" : confirmedTime;
        initTime();
        initView();
    }
}
