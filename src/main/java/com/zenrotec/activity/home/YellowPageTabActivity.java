/*
 * Shows the yellow pages under one sort as a row of tabs, one YellowPageFragment per page.
 * onCreate asks the server for the sort's sub-sorts through loadTypes, whose callback posts a
 * message to HandlerSorts. The handler closes the progress dialog and calls showTabs, which builds
 * the pages and passes them to bindTabs for the tab strip. loadTypes and bindTabs are static so
 * that CommunityInfoBarMainActivity can reuse both. Every message that reaches the handler ends in
 * showTabs, so a page is shown even on an error or an empty reply, with the sort itself as the
 * single tab.
 */
package com.zenrotec.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.adapter.MyFrPagerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.InformationType;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BaseService;
import com.zenrotec.service.OkHttpService;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 黄页
 *
 * The yellow pages of the community (YELLOW_PAGE_SORT_ID from the home tab), one tab per
 * sub-sort, each a YellowPageFragment. The sub-sorts are asked here, as no service has a call
 * for them: GET API/YellowPage/GetSortList?communityId=&parentId= (Data.Obj [{ID, Title}]);
 * without any the sort itself is the only tab (titled YELLOW_PAGE_SORT_NAME).
 */
public class YellowPageTabActivity extends BaseActionBarActivity {
    private String sortId;
    private String sortName;
    /**
     * Holds the activity only weakly, so a reply that arrives after the screen is gone does not
     * keep it in memory.
     */
    private HandlerSorts handlerSorts = new HandlerSorts(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellowpage_tab);
        sortId = getIntent().getStringExtra("YELLOW_PAGE_SORT_ID");
        sortName = getIntent().getStringExtra("YELLOW_PAGE_SORT_NAME");
        // Closed by HandlerSorts when the reply's message arrives.
        showProgressDialog();
        // The parentId is the sort from the intent, and the community comes from the stored user.
        String url = Services.mHost + "API/YellowPage/GetSortList?communityId=" + UserInformation.getUserInfo().getCommunityId()
                + "&parentId=" + sortId;
        loadTypes(this, url, handlerSorts);
    }

    /**
     * GET of a list of {ID, Title} (the yellow-page sub-sorts, the info-bar types): 100 with the
     * list, 103 when it is empty, 101/102 text.
     */
    public static void loadTypes(Context context, String url, Handler handler) {
        OkHttpService.get(url).execute(new DataCallBack(context, handler) {
            @Override
            public void onResponse(String response, int id) {
                // When the check fails, this method stops here and sends nothing itself; the
                // handler is passed to the check instead.
                if (!BaseService.checkJsonDataSuccess(response, handler)) {
                    return;
                }
                try {
                    // Data is read as text and parsed again to reach Obj. optString gives an empty
                    // string when Obj is missing, which Gson turns into a null list that is
                    // reported as 103.
                    String obj = new JSONObject(new JSONObject(response).getString("Data")).optString("Obj");
                    List<InformationType> list = new Gson().fromJson(obj, new TypeToken<List<InformationType>>() {
                    }.getType());
                    // The list itself travels in msg.obj, so receivers cast it back to
                    // List<InformationType> only for 100.
                    handler.obtainMessage(list == null || list.isEmpty() ? 103 : 100, list).sendToTarget();
                } catch (JSONException | JsonParseException e) {
                    // Malformed JSON is reported as 101 with the generic network-error text, so
                    // the receiver shows a toast as it does for any other error text.
                    handler.obtainMessage(101, BaseService.NETWORK_ERROR).sendToTarget();
                }
            }
        });
    }

    private void showTabs(List<InformationType> sorts) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> pages = new ArrayList<>();
        // Example: a reply of [{ID "5", Title "A"}, {ID "6", Title "B"}] gives titles [A, B] and
        // pages for sorts 5 and 6. A null or empty list gives one tab, titled with sortName (or
        // the yellow-pages string when the intent had no name), that lists sortId itself.
        if (sorts == null || sorts.isEmpty()) {
            titles.add(sortName == null ? getString(R.string.fragment_home_yellow_pages) : sortName);
            pages.add(YellowPageFragment.newInstance(sortId));
        } else {
            for (InformationType sort : sorts) {
                titles.add(sort.getTitle());
                pages.add(YellowPageFragment.newInstance(sort.getID()));
            }
        }
        // titles and pages share indexes, and both the pager adapter and the tab strip rely on
        // that.
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new MyFrPagerAdapter(getSupportFragmentManager(), titles, pages));
        bindTabs(findViewById(R.id.indicator), pager, titles);
    }

    /**
     * The tab strip of the tabbed lists (as OrdersTabActivity draws it): a title per page over a
     * short green line, tied to the pager both ways.
     */
    public static void bindTabs(MagicIndicator indicator, ViewPager pager, List<String> titles) {
        Context context = indicator.getContext();
        indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(context);
        // Keeps the selected tab about a quarter of the way in from the left when the strip
        // scrolls.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows titles, which must match the pager's page count because each
                // title click selects the page at the same index.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 22dp width set below instead of
                // spanning the whole title.
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                line.setYOffset(UIUtil.dip2px(context, 3));
                line.setLineWidth(UIUtil.dip2px(context, 22));
                line.setColors(Color.parseColor("#1FB79F"));
                line.setRoundRadius(8);
                return line;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(Color.parseColor("#4A4A4A"));
                titleView.setSelectedColor(Color.parseColor("#1FB79F"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // A tap moves the pager; the other direction, from pager to strip, comes from
                // ViewPagerHelper.bind below.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        // Without this bind, swiping the pager would leave the indicator line and the selected
        // title where they were.
        ViewPagerHelper.bind(indicator, pager);
    }

    private static class HandlerSorts extends Handler {
        private WeakReference<YellowPageTabActivity> mActivity;

        private HandlerSorts(YellowPageTabActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            YellowPageTabActivity activity = mActivity.get();
            // A reply that lands after the screen has closed is dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.closeProgressDialog();
            // 101 and 102 carry message text; a null text falls back to the generic network error.
            if (msg.what == 101 || msg.what == 102) {
                activity.showToast(msg.obj == null ? BaseService.NETWORK_ERROR : msg.obj.toString());
            }
            // Only 100 carries the list, so every other code, including 103 for no sub-sorts,
            // shows the single-tab fallback.
            activity.showTabs(msg.what == 100 ? (List<InformationType>) msg.obj : null);
        }
    }
}
