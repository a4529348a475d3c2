/*
 * Binds the views of the activity_me_integral layout: a RecyclerView list, a SmartRefreshLayout, a
 * title header, a sum text view and a ChuckWaveView. inflate builds the tree, and bind then
 * resolves five ids in a fixed sequence. It builds the instance only when all five exist;
 * otherwise it throws naming the first absent id. The header under id top is exposed as a
 * TitleWhiteThemeBinding rather than a plain View.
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
import com.zenrotec.view.ChuckWaveView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMeIntegralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView lvMeIntegral;

    @NonNull
    public final SmartRefreshLayout mainActScrollview;

    @NonNull
    public final TitleWhiteThemeBinding top;

    @NonNull
    public final TextView tvMeIntegralSum;

    /**
     * Custom view type. bind casts the found view to ChuckWaveView, so a layout entry of another
     * class under the same id fails with a ClassCastException.
     */
    @NonNull
    public final ChuckWaveView wave;

    private ActivityMeIntegralBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView lvMeIntegral, @NonNull SmartRefreshLayout mainActScrollview,
            @NonNull TitleWhiteThemeBinding top, @NonNull TextView tvMeIntegralSum,
            @NonNull ChuckWaveView wave) {
        this.rootView = rootView;
        this.lvMeIntegral = lvMeIntegral;
        this.mainActScrollview = mainActScrollview;
        this.top = top;
        this.tvMeIntegralSum = tvMeIntegralSum;
        this.wave = wave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout_ attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_me_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeIntegralBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lv_me_integral;
            RecyclerView lvMeIntegral = (RecyclerView) rootView.findViewById(id);
            if (lvMeIntegral == null) {
                break missingId;
            }

            id = R.id.main_act_scrollview;
            SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView.findViewById(id);
            if (mainActScrollview == null) {
                break missingId;
            }

            id = R.id.top;
            // Looked up as a plain View because it is the root of an included layout.
            // TitleWhiteThemeBinding.bind then resolves its children.
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            TitleWhiteThemeBinding binding_top = TitleWhiteThemeBinding.bind(top);

            id = R.id.tv_me_integral_sum;
            TextView tvMeIntegralSum = (TextView) rootView.findViewById(id);
            if (tvMeIntegralSum == null) {
                break missingId;
            }

            id = R.id.wave;
            ChuckWaveView wave = (ChuckWaveView) rootView.findViewById(id);
            if (wave == null) {
                break missingId;
            }

            return new ActivityMeIntegralBinding((ConstraintLayout) rootView, lvMeIntegral,
                    mainActScrollview, binding_top, tvMeIntegralSum, wave);
        }
        // Reached only through a break, so id is the first lookup that returned null. If
        // lv_me_integral exists but main_act_scrollview does not, the message ends with
        // main_act_scrollview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
