/*
 * Shows the user's messages as two pages in a ViewPager, each a MessageFragment built with index 0
 * or 1, switched by swiping or by tapping one of two TextView tabs. On creation it also clears the
 * stored push flags and asks HomeService to delete the matching red points, passing a handler that
 * holds the activity only weakly. Tab styling is set by two routes: the page-change listener
 * restyles on a swipe, and the tab click methods restyle and then move the pager, which fires the
 * listener when the page changes.
 */
package com.zenrotec.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.entities.Msg;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.HomeService;
import com.zenrotec.utility.sharepreferencedata.PushMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyMessage extends BaseActionBarFragmentActivity {

	private ViewPager mViewPager;
	private TextView property, opinion;
	/**
	 * Built by the field initializers, before onCreate runs, and handed to both red-point
	 * deletions; its weak reference lets the activity be collected while a request is pending.
	 */
	private HandlerDeleteRed handlerDeleteRed = new HandlerDeleteRed(this);
	private void initView() {
		Msg pushInfo = PushMessage.getPushInfo();
		HomeService service = new HomeService(this);
		//删除红点
		if (pushInfo.PROPERTY_MSG) {
			pushInfo.PROPERTY_MSG = false;
			PushMessage.setPushInformation(pushInfo);
			service.deleteRedPoint(PushMessage.TYPE_PROPERTY_MSG, handlerDeleteRed);
		}
		if (pushInfo.FEEDBACK) {
			pushInfo.FEEDBACK = false;
			PushMessage.setPushInformation(pushInfo);
			service.deleteRedPoint(PushMessage.TYPE_FEEDBACK, handlerDeleteRed);
		}

		property = (TextView) findViewById(R.id.text_property);
		opinion = (TextView) findViewById(R.id.text_opinion);

		mViewPager = (ViewPager) findViewById(R.id.viewpager_info_bar);

		// Positions 0 and 1 map to these fragments, and the listener and tab methods below
		// hardcode the same two indexes.
		final List<Fragment> fragments = new ArrayList<>();
		fragments.add(MessageFragment.getInstance(0));
		fragments.add(MessageFragment.getInstance(1));

		FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(
				getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}
			@Override
			public int getCount() {
				return fragments.size();
			}
		};

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {

				// Positions other than 0 and 1 change nothing; with two fragments, no other
				// position occurs.
				if (arg0 == 0) {
					property
							.setBackgroundResource(R.drawable.select_left_true);
					property.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));
					opinion
							.setBackgroundResource(R.drawable.select_right_false);
					opinion.setTextColor(getResources().getColor(R.color.green_text));


					mViewPager.setCurrentItem(0);
				} else if (arg0 == 1) {
					property
							.setBackgroundResource(R.drawable.select_left_false);
					property.setTextColor(getResources().getColor(R.color.green_text));
					opinion
							.setBackgroundResource(R.drawable.select_right_true);
					opinion.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));


					mViewPager.setCurrentItem(1);
				}
			}

		});

		mViewPager.setAdapter(mAdapter);

		// A tap restyles both tabs directly and then moves the pager, after which the listener
		// applies the same styles again.
		property.setOnClickListener(view -> selectPropertyTab(view));

		opinion.setOnClickListener(view -> selectOpinionTab(view));

		findViewById(R.id.image_back).setOnClickListener(view -> goBack(view));

	}

	private static class HandlerDeleteRed extends Handler {
		private WeakReference<MyMessage> mActivity;
		private HandlerDeleteRed(MyMessage activity) {
			mActivity = new WeakReference<MyMessage>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	}

	/**
	 * Must match the position-0 branch of the page listener; a changed color or drawable has to
	 * change in both places.
	 */
	private void selectPropertyTab(View view) {
		property
				.setBackgroundResource(R.drawable.select_left_true);
		property.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));
		opinion
				.setBackgroundResource(R.drawable.select_right_false);
		opinion.setTextColor(getResources().getColor(R.color.green_text));


		mViewPager.setCurrentItem(0);
	}

	private void selectOpinionTab(View view) {
		property
				.setBackgroundResource(R.drawable.select_left_false);
		property.setTextColor(getResources().getColor(R.color.green_text));
		opinion
				.setBackgroundResource(R.drawable.select_right_true);
		opinion.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));


		mViewPager.setCurrentItem(1);
	}

	private void goBack(View view) {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, or its findViewById calls find nothing.
		setContentView(R.layout.activity_my_message);
		initView();
	}

}
