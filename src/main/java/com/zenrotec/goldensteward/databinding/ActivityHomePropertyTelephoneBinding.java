/*
 * Binds the property-telephone screen layout, whose root is a LinearLayout holding one required
 * ListView. inflate builds the tree and passes it to bind, which looks up the list by ID. bind
 * either returns a binding with getRoot and lvPropertyTelephone both set, or throws an exception
 * naming the missing ID.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

/**
 * 物业电话展示界面
 */

public final class ActivityHomePropertyTelephoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvPropertyTelephone;

    private ActivityHomePropertyTelephoneBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvPropertyTelephone) {
        this.rootView = rootView;
        this.lvPropertyTelephone = lvPropertyTelephone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomePropertyTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomePropertyTelephoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching separately keeps the returned view
        // the layout root, which is what bind must search.
        View root = inflater.inflate(R.layout.activity_home_property_telephone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomePropertyTelephoneBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a failure here always reports lv_property_telephone.
        missingId: {
            id = R.id.lv_property_telephone;
            ListView lvPropertyTelephone = rootView.findViewById(id);
            if (lvPropertyTelephone == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though the list was found.
            return new ActivityHomePropertyTelephoneBinding((LinearLayout) rootView,
                    lvPropertyTelephone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
