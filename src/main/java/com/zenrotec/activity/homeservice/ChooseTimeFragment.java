/*
 * Shows one day's bookable time slots as a four-column grid and records a tap into the statics of
 * ChooseTimeActivity. The slot list is built from the start hour, end hour and slot length in the
 * arguments. On today's page, the current hour rounded up is also passed to the adapter. When a
 * tap moves the selection from another day's page, a broadcast tells that page to redraw. The
 * receiver is registered in onViewCreated and unregistered in onDestroyView.
 */
package com.zenrotec.activity.homeservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ChooseTimeRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.TimeEntity;
import com.zenrotec.goldensteward.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChooseTimeFragment extends BaseFragment implements ChooseTimeRecyclerAdapter.OnItemClickLinstener {

    private FragmentActivity activity;
    private int position;
    private ChooseTimeRecyclerAdapter adapter;
    private MyCustomBroadCaseReceiver serviceListenReceiver;

    /**
     * Packs the opening hours, slot length and page index into the arguments, which onViewCreated
     * reads back.
     */
    public static ChooseTimeFragment getInstance(int beginhour, int endhour, int hourriase, int position) {
        ChooseTimeFragment fragment = new ChooseTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("startTime", beginhour);
        bundle.putInt("endTime", endhour);
        bundle.putInt("time", hourriase);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choosetime, container, false);
    }

    @Override
    public void onItemClickListener(int item, int olditem, TextView tvTime, String time) {
        // Redraws only the new and previous rows on this page, using the ISCLICK payload.
        adapter.setIsClick(item);
        adapter.notifyItemChanged(item, ChooseTimeRecyclerAdapter.ISCLICK);
        adapter.notifyItemChanged(olditem, ChooseTimeRecyclerAdapter.ISCLICK);
        ChooseTimeActivity.time = time;
        // The broadcast carries the old page index so only that page refreshes. A move within the
        // same page is already handled by the two row updates above.
        if (ChooseTimeActivity.position != this.position) {
            Intent intent = new Intent();
            intent.setAction("choosetimefragment");
            intent.putExtra("position", ChooseTimeActivity.position);// 通知之前选中的页面刷新
            activity.sendBroadcast(intent);
        }
        ChooseTimeActivity.position = this.position;// 更新点击的位置
        ChooseTimeActivity.item = item;
    }

    public class MyCustomBroadCaseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("choosetimefragment".equals(action)) {
                int position = intent.getIntExtra("position", 0);
                // Every page hears each broadcast, but only the one whose index matches rebuilds
                // its rows.
                if (position == ChooseTimeFragment.this.position) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("choosetimefragment");
            serviceListenReceiver = new MyCustomBroadCaseReceiver();
            activity.registerReceiver(serviceListenReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = getArguments();
        int start = bundle.getInt("startTime");
        int end = bundle.getInt("endTime");
        int time = bundle.getInt("time");
        position = bundle.getInt("position");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Stays 0 on the pages for later days.
        int thishour = 0;
        if (position == 0) {//判断是否是当天
            SimpleDateFormat dfthishour = new SimpleDateFormat("HH", Locale.getDefault());
            SimpleDateFormat dfthisminutes = new SimpleDateFormat("mm", Locale.getDefault());
            thishour = Integer.parseInt(dfthishour.format(new Date()));
            // Rounds up to the next whole hour: 14:30 gives 15, and 14:00 stays 14.
            if (Integer.parseInt(dfthisminutes.format(new Date())) > 0) {
                thishour = thishour + 1;// 如果分钟不等于0就+1;
            }
        }
        List<TimeEntity> result = new ArrayList<>();
        // One slot per start hour, kept only if it ends by the closing hour. With start 8, end 12
        // and length 2 this gives 8-10, 9-11 and 10-12. Start 11 would end at 13 and is dropped.
        for (int i = start; i < end; i++) {
            int result2 = i + time;
            if (result2 <= end) {
                TimeEntity timeEntity = new TimeEntity(i, result2);
                result.add(timeEntity);
            }
        }

        adapter = new ChooseTimeRecyclerAdapter(activity, result, thishour);
        adapter.setOnItemClickLinstener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Restores the highlight only on the page that holds the stored selection.
        if (ChooseTimeActivity.item != -1 && position == ChooseTimeActivity.position) {
            adapter.setIsClick(ChooseTimeActivity.item);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the field after unregistering keeps a second call from unregistering the
        // receiver again.
        if (serviceListenReceiver != null && activity != null) {
            try {
                activity.unregisterReceiver(serviceListenReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            serviceListenReceiver = null;
        }
        super.onDestroyView();
    }


}
