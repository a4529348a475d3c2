/*
 * Shows the community's info board as tabs: a fixed first tab for all posts, followed by one tab
 * per post type from the server. onCreate loads the types with YellowPageTabActivity.loadTypes,
 * whose message reaches HandlerTypes. The handler closes the progress dialog and builds the pages
 * through showTabs, which draws the strip with YellowPageTabActivity.bindTabs.
 */
package com.zenrotec.activity.informationpublish;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.adapter.MyFrPagerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.home.YellowPageTabActivity;
import com.zenrotec.entities.InformationType;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BaseService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 信息栏
 *
 * The community's info board from the home tab: a "全部" tab and one per post type, each an
 * InfoBarFragment. The types are asked here, as no service has a call for them:
 * GET API/InfoBar/GetTypeList?communityId= (Data.Obj [{ID, Title}]).
 */
public class CommunityInfoBarMainActivity extends BaseActionBarActivity {
    private HandlerTypes handlerTypes = new HandlerTypes(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_bar_main);
        showProgressDialog();
        // The reply arrives as a message: 100 with the type list, 103 when there is none, and 101
        // with error text.
        YellowPageTabActivity.loadTypes(this, Services.mHost + "API/InfoBar/GetTypeList?communityId="
                + UserInformation.getUserInfo().getCommunityId(), handlerTypes);
    }

    private void showTabs(List<InformationType> types) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> pages = new ArrayList<>();
        // The all-posts tab is added first whatever the reply, so the board has at least one page
        // even when types is null. Its empty type id asks InfoBarFragment for posts of every type.
        titles.add("全部");
        pages.add(InfoBarFragment.newInstance(""));
        if (types != null) {
            // Example: types [{ID "3", Title "T"}] give the tabs [全部, T] and pages for the type
            // ids "" and "3".
            for (InformationType type : types) {
                titles.add(type.getTitle());
                pages.add(InfoBarFragment.newInstance(type.getID()));
            }
        }
        ViewPager pager = findViewById(R.id.viewpager_info_bar);
        pager.setAdapter(new MyFrPagerAdapter(getSupportFragmentManager(), titles, pages));
        YellowPageTabActivity.bindTabs(findViewById(R.id.indicator), pager, titles);
    }

    private static class HandlerTypes extends Handler {
        private WeakReference<CommunityInfoBarMainActivity> mActivity;

        private HandlerTypes(CommunityInfoBarMainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            CommunityInfoBarMainActivity activity = mActivity.get();
            // A reply that lands after the screen has closed is dropped before any view is
            // touched.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.closeProgressDialog();
            if (msg.what == 101 || msg.what == 102) {
                activity.showToast(msg.obj == null ? BaseService.NETWORK_ERROR : msg.obj.toString());
            }
            // Without the types the board still shows all posts.
            activity.showTabs(msg.what == 100 ? (List<InformationType>) msg.obj : null);
        }
    }
}
