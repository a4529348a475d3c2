/*
 * Binds the activity_me_recharge layout, rooted in a RelativeLayout, to final fields: an image, a
 * title header, a SmartRefreshLayout, a RecyclerView and two text views. inflate builds the tree,
 * then bind looks up the six ids in a fixed order. bind either returns a fully populated instance
 * or throws naming the first id it could not find. The header under include is wrapped in a
 * TitleWhiteThemeBinding as soon as it is found.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMeRechargeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike several sibling bindings. bind casts the given root to this
     * type, so the layout's top view must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TitleWhiteThemeBinding include;

    @NonNull
    public final SmartRefreshLayout mainActScrollview;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvMeBalance;

    @NonNull
    public final TextView warning;

    private ActivityMeRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TitleWhiteThemeBinding include, @NonNull SmartRefreshLayout mainActScrollview,
            @NonNull RecyclerView rv, @NonNull TextView tvMeBalance, @NonNull TextView warning) {
        this.rootView = rootView;
        this.image = image;
        this.include = include;
        this.mainActScrollview = mainActScrollview;
        this.rv = rv;
        this.tvMeBalance = tvMeBalance;
        this.warning = warning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing is attached and no layout params come from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_me_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeRechargeBinding bind(@NonNull View rootView) {
        int id;
        // Every branch either breaks with id set to the missing view or falls through to the
        // constructor. For example, with image and include found but main_act_scrollview absent,
        // id is R.id.main_act_scrollview when the block exits.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

            id = R.id.main_act_scrollview;
            SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView.findViewById(id);
            if (mainActScrollview == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_me_balance;
            TextView tvMeBalance = (TextView) rootView.findViewById(id);
            if (tvMeBalance == null) {
                break missingId;
            }

            id = R.id.warning;
            TextView warning = (TextView) rootView.findViewById(id);
            if (warning == null) {
                break missingId;
            }

            return new ActivityMeRechargeBinding((RelativeLayout) rootView, image,
                    binding_include, mainActScrollview, rv, tvMeBalance, warning);
        }
        // getResourceName gives the full name, so the message reads like "Missing required view
        // with ID: package:id/warning".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
