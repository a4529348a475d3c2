/*
 * Binds the views of the activity_me_information layout (an EditText, a white title header and a
 * text view) to final fields. Either inflate overload inflates the tree and calls bind, which
 * checks the three ids in order and throws naming the first one missing. The header view is
 * wrapped by TitleWhiteThemeBinding.bind before the last lookup.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityMeInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etMeInformationName;

    @NonNull
    public final TitleWhiteThemeBinding include;

    @NonNull
    public final TextView text;

    private ActivityMeInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etMeInformationName, @NonNull TitleWhiteThemeBinding include,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.etMeInformationName = etMeInformationName;
        this.include = include;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is a separate
        // addView, so the returned root is always the layout's own top view.
        View root = inflater.inflate(R.layout.activity_me_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_me_information_name;
            EditText etMeInformationName = (EditText) rootView.findViewById(id);
            if (etMeInformationName == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The header is wrapped right after it is found, before text is looked up. Its own
            // children are resolved by TitleWhiteThemeBinding.bind, not in this method.
            TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new ActivityMeInformationBinding((ConstraintLayout) rootView, etMeInformationName,
                    binding_include, text);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into a readable
        // name such as package:id/text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
