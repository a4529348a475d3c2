/*
 * Wraps the activity_contract_extension layout so callers reach its button and text views through
 * typed fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind finds every required child and stops at the first absent one, throwing
 * with that id's resource name; otherwise it fills the final fields once through the private
 * constructor. A caller typically inflates, gives getRoot() to the activity or a parent, and then
 * reads the fields.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityContractExtensionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the very same object as rootView, because bind casts the root instead of looking up a
     * child.
     */
    @NonNull
    public final LinearLayout activityContractExtension;

    @NonNull
    public final Button btnAddRelationSubmit;

    @NonNull
    public final TextView etAddResidentDateEnd;

    @NonNull
    public final TextView etAddResidentDateStart;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    private ActivityContractExtensionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityContractExtension, @NonNull Button btnAddRelationSubmit,
            @NonNull TextView etAddResidentDateEnd, @NonNull TextView etAddResidentDateStart,
            @NonNull TextView textView22, @NonNull TextView textView23) {
        this.rootView = rootView;
        this.activityContractExtension = activityContractExtension;
        this.btnAddRelationSubmit = btnAddRelationSubmit;
        this.etAddResidentDateEnd = etAddResidentDateEnd;
        this.etAddResidentDateStart = etAddResidentDateStart;
        this.textView22 = textView22;
        this.textView23 = textView23;
    }

    /**
     * The narrowed LinearLayout return type lets callers use layout methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContractExtensionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractExtensionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only shapes the root's layout params, and
        // attaching is done by addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_contract_extension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractExtensionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the error.
        int id;
        missingId: {
            // The root must be a LinearLayout, or this cast throws ClassCastException before any
            // child lookup.
            LinearLayout activityContractExtension = (LinearLayout) rootView;

            id = R.id.btn_add_relation_submit;
            Button btnAddRelationSubmit = rootView.findViewById(id);
            if (btnAddRelationSubmit == null) {
                break missingId;
            }

            id = R.id.et_add_resident_date_end;
            TextView etAddResidentDateEnd = rootView.findViewById(id);
            if (etAddResidentDateEnd == null) {
                break missingId;
            }

            id = R.id.et_add_resident_date_start;
            TextView etAddResidentDateStart = rootView.findViewById(id);
            if (etAddResidentDateStart == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = rootView.findViewById(id);
            if (textView23 == null) {
                break missingId;
            }

            return new ActivityContractExtensionBinding((LinearLayout) rootView,
                    activityContractExtension, btnAddRelationSubmit, etAddResidentDateEnd,
                    etAddResidentDateStart, textView22, textView23);
        }
        // Only a failed lookup arrives here, with id holding the last id tried; if both date views
        // were missing, the message names et_add_resident_date_end because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
