package com.zenrotec.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.find.IdleItemListActivity;
import com.zenrotec.activity.find.TourAroundListActivity;
import com.zenrotec.goldensteward.R;

/**
 * 发现
 *
 * The find tab: second-hand goods (闲置物品) and weekend trips (周末游). The layout also has an
 * advert banner, a life-information entry and list and a fourth entry; no screen or request of
 * the app serves them, so they stay hidden.
 */
public class FragmentMainFind extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_find, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_main_title)).setText("发现");
        ((TextView) view.findViewById(R.id.ll_find_freamarket)).setText("闲置物品");
        ((TextView) view.findViewById(R.id.ll_find_weekend)).setText("周末游");
        view.findViewById(R.id.ll_find_freamarket).setOnClickListener(this);
        view.findViewById(R.id.ll_find_weekend).setOnClickListener(this);
        view.findViewById(R.id.vp_find_ads).setVisibility(View.GONE);
        view.findViewById(R.id.ll_find_information).setVisibility(View.GONE);
        view.findViewById(R.id.ll_find_cza).setVisibility(View.GONE);
        view.findViewById(R.id.lv_find_informations).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_find_freamarket:
                startActivity(new Intent(getActivity(), IdleItemListActivity.class));
                break;
            case R.id.ll_find_weekend:
                startActivity(new Intent(getActivity(), TourAroundListActivity.class));
                break;
        }
    }
}
