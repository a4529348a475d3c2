/*
 * Binds the activity_detail_comment layout, a LinearLayout holding a RatingBar, an HWEditText and
 * a TextView, to three typed fields. inflate creates the tree and calls bind. bind finds the three
 * ids in order and throws naming the first missing one, or builds the binding through the private
 * constructor.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.HWEditText;

public final class ActivityDetailCommentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RatingBar rbScore;

    @NonNull
    public final HWEditText tvAbnormal;

    @NonNull
    public final TextView tvState;

    /**
     * Private, so every instance comes from bind with all three views already checked non-null.
     */
    private ActivityDetailCommentBinding(@NonNull LinearLayout rootView,
            @NonNull RatingBar rbScore, @NonNull HWEditText tvAbnormal, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.rbScore = rbScore;
        this.tvAbnormal = tvAbnormal;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent only supplies layout params, and a true
        // attachToParent adds the root by addView, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_detail_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the error.
        int id;
        missingId: {
            // No cast happens before the lookups here, so a root of the wrong type is only caught
            // by the LinearLayout cast when the binding is constructed.
            id = R.id.rb_score;
            RatingBar rbScore = rootView.findViewById(id);
            if (rbScore == null) {
                break missingId;
            }

            id = R.id.tv_abnormal;
            HWEditText tvAbnormal = rootView.findViewById(id);
            if (tvAbnormal == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            return new ActivityDetailCommentBinding((LinearLayout) rootView, rbScore, tvAbnormal,
                    tvState);
        }
        // With both tv_abnormal and tv_state missing, tv_abnormal is reported because it is looked
        // up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
