/*
 * Binds the activity_my_relation layout, a LinearLayout root holding a ListView and an empty-data
 * text view, to final fields. bind exposes the root twice, as rootView and as activityMyRelation.
 * It then resolves the other two ids in order, throwing with the name of the first one missing.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityMyRelationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView. It is taken straight from the root in bind with no lookup, so it
     * can never be the missing view.
     */
    @NonNull
    public final LinearLayout activityMyRelation;

    @NonNull
    public final ListView lvRelationDetail;

    @NonNull
    public final TextView tvNullDataTitle;

    private ActivityMyRelationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityMyRelation, @NonNull ListView lvRelationDetail,
            @NonNull TextView tvNullDataTitle) {
        this.rootView = rootView;
        this.activityMyRelation = activityMyRelation;
        this.lvRelationDetail = lvRelationDetail;
        this.tvNullDataTitle = tvNullDataTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root is the LinearLayout itself. A true attachToParent then
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_my_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyRelationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself is exposed as activityMyRelation.
            LinearLayout activityMyRelation = (LinearLayout) rootView;

            // Only lv_relation_detail and tv_null_data_title can trigger the break, so the error
            // always names one of those two.
            id = R.id.lv_relation_detail;
            ListView lvRelationDetail = (ListView) rootView.findViewById(id);
            if (lvRelationDetail == null) {
                break missingId;
            }

            id = R.id.tv_null_data_title;
            TextView tvNullDataTitle = (TextView) rootView.findViewById(id);
            if (tvNullDataTitle == null) {
                break missingId;
            }

            return new ActivityMyRelationBinding((LinearLayout) rootView, activityMyRelation,
                    lvRelationDetail, tvNullDataTitle);
        }
        // With lv_relation_detail found but tv_null_data_title absent, id is
        // R.id.tv_null_data_title here and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
