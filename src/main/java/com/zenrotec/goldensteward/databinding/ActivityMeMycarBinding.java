/*
 * Binds the activity_me_mycar layout (a SmartRefreshLayout, a title header, a RecyclerView and two
 * text views) under a ConstraintLayout root. inflate builds the tree, and bind resolves each id in
 * order. bind either throws with the name of the first missing id or returns an instance whose
 * final fields never change. The header found under rl_custom_bar is exposed only as a
 * TitleWhiteThemeBinding, so callers reach its children through that object.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMeMycarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout mainActScrollview;

    /**
     * Holds the header's binding rather than the rl_custom_bar view found in bind.
     */
    @NonNull
    public final TitleWhiteThemeBinding rlCustomBar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvList;

    private ActivityMeMycarBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout mainActScrollview,
            @NonNull TitleWhiteThemeBinding rlCustomBar, @NonNull RecyclerView rv,
            @NonNull TextView tvLink, @NonNull TextView tvList) {
        this.rootView = rootView;
        this.mainActScrollview = mainActScrollview;
        this.rlCustomBar = rlCustomBar;
        this.rv = rv;
        this.tvLink = tvLink;
        this.tvList = tvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeMycarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeMycarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root is the layout's top view. When attachToParent is true,
        // the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_me_mycar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeMycarBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id the error names: main_act_scrollview, rl_custom_bar, rv,
        // tv_link, tv_list. If both rv and tv_list are absent, only rv is reported.
        missingId: {
            id = R.id.main_act_scrollview;
            SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView.findViewById(id);
            if (mainActScrollview == null) {
                break missingId;
            }

            id = R.id.rl_custom_bar;
            View rlCustomBar = rootView.findViewById(id);
            if (rlCustomBar == null) {
                break missingId;
            }
            TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = (TextView) rootView.findViewById(id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_list;
            TextView tvList = (TextView) rootView.findViewById(id);
            if (tvList == null) {
                break missingId;
            }

            return new ActivityMeMycarBinding((ConstraintLayout) rootView, mainActScrollview,
                    binding_rlCustomBar, rv, tvLink, tvList);
        }
        // The message is built from the resource name of id and thrown as a NullPointerException.
        // For example, it ends in id/tv_link when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
