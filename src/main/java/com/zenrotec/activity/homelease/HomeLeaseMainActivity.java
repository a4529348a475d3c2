/*
 * Shows rent listings on page 0 and sell listings on page 1 of a pager, with two text views above
 * it acting as a tab bar. Tapping a tab styles the tabs and moves the pager. A swipe fires the
 * page listener, which applies the same styles. The back view closes the activity and the release
 * view opens HomeLeaseReleaseActivity.
 */
package com.zenrotec.activity.homelease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class HomeLeaseMainActivity extends BaseActionBarFragmentActivity implements View.OnClickListener{
	
	private TextView tv_rent;
	private TextView tv_sell;
	private ViewPager mViewPager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homelease_main);
		initView();
	}
	
	private void initView(){
		//tabbar
		tv_rent = (TextView) this.findViewById(R.id.text_rent);
		tv_sell = (TextView) this.findViewById(R.id.text_sell);
		mViewPager = (ViewPager) this.findViewById(R.id.viewpager_info_bar);

		// The fragments are created once, and the adapter hands out these same instances. Their
		// order fixes the indices 0 and 1 that the tab styling and onClick rely on.
		final List<Fragment> mFragments = new ArrayList<Fragment>();
		mFragments.add(new HomeLeaseRentFragment());
		mFragments.add(new HomeLeaseSellFragment());

		// 设置adapter
		FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return mFragments.size();
			}

			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}
		};
		mViewPager.setAdapter(adapter);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			// Position 0 marks rent as selected (white text on the left "true" background) and
			// sell as unselected, and position 1 does the reverse. Any other position changes
			// nothing.
			@Override
			public void onPageSelected(int position) {
				//根据切换到不同的Fragment来改变对应的tabbar的显示状态
				if(position == 0){
					tv_rent.setBackgroundResource(R.drawable.select_left_true);
					tv_rent.setTextColor(getResources().getColor(R.color.white));
					tv_sell.setBackgroundResource(R.drawable.select_right_false);
					tv_sell.setTextColor(getResources().getColor(R.color.green_text));
					mViewPager.setCurrentItem(0);
					
				}else if(position == 1){
					tv_rent.setBackgroundResource(R.drawable.select_left_false);
					tv_rent.setTextColor(getResources().getColor(R.color.green_text));
					tv_sell.setBackgroundResource(R.drawable.select_right_true);
					tv_sell.setTextColor(getResources().getColor(R.color.white));
					mViewPager.setCurrentItem(1);
					
				}
			}
			
		});
		tv_rent.setOnClickListener(this);
		tv_sell.setOnClickListener(this);
		findViewById(R.id.imageView_info_back).setOnClickListener(this);
		findViewById(R.id.textview_release).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The two tab cases set the styles themselves and then move the pager. When the page
		// really changes, onPageSelected repeats the same styling, so a change to one branch must
		// be made in the other as well.
		switch (v.getId()) {
		case R.id.text_rent:
			tv_rent.setBackgroundResource(R.drawable.select_left_true);
			tv_rent.setTextColor(getResources().getColor(R.color.white));
			tv_sell.setBackgroundResource(R.drawable.select_right_false);
			tv_sell.setTextColor(getResources().getColor(R.color.green_text));
			mViewPager.setCurrentItem(0);
			break;
		case R.id.text_sell:
			tv_rent.setBackgroundResource(R.drawable.select_left_false);
			tv_rent.setTextColor(getResources().getColor(R.color.green_text));
			tv_sell.setBackgroundResource(R.drawable.select_right_true);
			tv_sell.setTextColor(getResources().getColor(R.color.white));
			mViewPager.setCurrentItem(1);
			break;
		case R.id.imageView_info_back:
			finish();
			break;
		case R.id.textview_release:
			startActivity(new Intent(this,HomeLeaseReleaseActivity.class));
			break;
		default:
			break;
		}
	}

}
