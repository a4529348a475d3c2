package com.zenrotec.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

/**
 * 主页
 *
 * The tab host: 首页 (FragmentHomeTwo), 发现 (FragmentMainFind), 我的 (FragmentMainMe), over the
 * bottom bar main_bottom. FragmentHomeTwo switches the bar's dots iv_zc1 (home) and iv_dc1 (me)
 * through activity.findViewById, so the bar must be in this activity's view tree. Started without
 * extras after login/binding (NEW_TASK|CLEAR_TASK), as a return target (CLEAR_TOP) and from a
 * tapped push notification (NEW_TASK|CLEAR_TOP).
 */
public class MainActivity extends BaseActionBarActivity {
    private static final int TAB_HOME = 0;
    private static final int TAB_FIND = 1;
    private static final int TAB_ME = 2;
    private static final int COLOR_SELECTED = Color.parseColor("#1AAD8C");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final Fragment[] fragments = new Fragment[3];
    private ImageView[] tabImages;
    private TextView[] tabTexts;
    private int containerId;
    private int currentTab = -1;
    private long lastBackTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tab fragments are always created fresh: restored ones would be added a second time by
        // showTab, and the container id below is made at run time.
        super.onCreate(null);
        // A push notification can open this screen after logout; without a user it has nothing
        // to show.
        if (TextUtils.isEmpty(UserInformation.getUserInfo().getUserId())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // No layout holds both a fragment container and the bottom bar, so the container is made
        // here and main_bottom is put under it.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        View bottom = getLayoutInflater().inflate(R.layout.main_bottom, root, false);
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        tabImages = new ImageView[]{findViewById(R.id.image_home), findViewById(R.id.image_find), findViewById(R.id.image_me)};
        tabTexts = new TextView[]{findViewById(R.id.text_home), findViewById(R.id.text_find), findViewById(R.id.text_me)};
        tabTexts[TAB_HOME].setText("首页");
        tabTexts[TAB_FIND].setText("发现");
        tabTexts[TAB_ME].setText("我的");
        // The dots stay hidden until FragmentHomeTwo has the red-point flags; the find tab has none.
        findViewById(R.id.iv_zc1).setVisibility(View.GONE);
        findViewById(R.id.iv_wc1).setVisibility(View.GONE);
        findViewById(R.id.iv_dc1).setVisibility(View.GONE);
        findViewById(R.id.view_one).setOnClickListener(this);
        findViewById(R.id.view_two).setOnClickListener(this);
        findViewById(R.id.view_three).setOnClickListener(this);
        showTab(TAB_HOME);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_one:
                showTab(TAB_HOME);
                break;
            case R.id.view_two:
                showTab(TAB_FIND);
                break;
            case R.id.view_three:
                showTab(TAB_ME);
                break;
        }
    }

    /** Adds a tab's fragment on first use and hides the others, so each keeps its state. */
    private void showTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[tab] == null) {
            fragments[tab] = tab == TAB_HOME ? new FragmentHomeTwo() : tab == TAB_FIND ? new FragmentMainFind() : new FragmentMainMe();
            transaction.add(containerId, fragments[tab]);
        } else {
            transaction.show(fragments[tab]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = tab;
        for (int i = 0; i < tabTexts.length; i++) {
            // Selected state lets the bar's icon selectors switch; the text colour is set here.
            tabImages[i].setSelected(i == tab);
            tabTexts[i].setSelected(i == tab);
            tabTexts[i].setTextColor(i == tab ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    // The first back press only warns; a second one within 2 seconds leaves the app.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackTime > 2000) {
                showToast(R.string.exit_app);
                lastBackTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
