/*
 * Gives typed access to the activity_entry_exit_main layout: a LinearLayout root holding two
 * LinearLayouts, four TextViews and a ViewPager. The inflate overloads build the tree and pass it
 * to bind. bind checks seven child ids in order and either constructs the binding or throws with
 * the first missing id's resource name. The root is stored twice, as rootView behind getRoot and
 * as the public activityEntryExitMain field, both pointing to the same object.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

public final class ActivityEntryExitMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout activityEntryExitMain;

    @NonNull
    public final LinearLayout llEntryExitTitle;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TextView tabBarGoods;

    @NonNull
    public final TextView tabBarVisitor;

    @NonNull
    public final TextView tvTitleGoods;

    @NonNull
    public final TextView tvTitleVisitor;

    /**
     * Only looked up and stored; nothing here sets an adapter on it.
     */
    @NonNull
    public final ViewPager viewpagerEntryExit;

    /**
     * Only bind calls this, so each argument has already passed its null check.
     */
    private ActivityEntryExitMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityEntryExitMain, @NonNull LinearLayout llEntryExitTitle,
            @NonNull LinearLayout llTab, @NonNull TextView tabBarGoods,
            @NonNull TextView tabBarVisitor, @NonNull TextView tvTitleGoods,
            @NonNull TextView tvTitleVisitor, @NonNull ViewPager viewpagerEntryExit) {
        this.rootView = rootView;
        this.activityEntryExitMain = activityEntryExitMain;
        this.llEntryExitTitle = llEntryExitTitle;
        this.llTab = llTab;
        this.tabBarGoods = tabBarGoods;
        this.tabBarVisitor = tabBarVisitor;
        this.tvTitleGoods = tvTitleGoods;
        this.tvTitleVisitor = tvTitleVisitor;
        this.viewpagerEntryExit = viewpagerEntryExit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntryExitMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntryExitMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params because attachToRoot is false; attaching happens
        // through addView, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_entry_exit_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntryExitMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the error.
        int id;
        missingId: {
            // Cast first, so a wrong root type throws ClassCastException before any lookup.
            LinearLayout activityEntryExitMain = (LinearLayout) rootView;

            id = R.id.ll_entry_exit_title;
            LinearLayout llEntryExitTitle = rootView.findViewById(id);
            if (llEntryExitTitle == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.tab_bar_goods;
            TextView tabBarGoods = rootView.findViewById(id);
            if (tabBarGoods == null) {
                break missingId;
            }

            id = R.id.tab_bar_visitor;
            TextView tabBarVisitor = rootView.findViewById(id);
            if (tabBarVisitor == null) {
                break missingId;
            }

            id = R.id.tv_title_goods;
            TextView tvTitleGoods = rootView.findViewById(id);
            if (tvTitleGoods == null) {
                break missingId;
            }

            id = R.id.tv_title_visitor;
            TextView tvTitleVisitor = rootView.findViewById(id);
            if (tvTitleVisitor == null) {
                break missingId;
            }

            id = R.id.viewpager_entry_exit;
            // findViewById returns a single match from the subtree, so if the layout repeated this
            // id only one of those views would be bound.
            ViewPager viewpagerEntryExit = rootView.findViewById(id);
            if (viewpagerEntryExit == null) {
                break missingId;
            }

            return new ActivityEntryExitMainBinding((LinearLayout) rootView, activityEntryExitMain,
                    llEntryExitTitle, llTab, tabBarGoods, tabBarVisitor, tvTitleGoods,
                    tvTitleVisitor, viewpagerEntryExit);
        }
        // If tab_bar_visitor and viewpager_entry_exit were both missing, the message names
        // tab_bar_visitor, the earlier lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
