/*
 * Binds the views of the activity_me_feedback layout to final fields, so callers reach the
 * feedback input, header and text views without doing their own lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id in a fixed
 * order and creates the instance only if all of them are present. The include header is found like
 * any other child, then wrapped in its own TitleWhiteThemeBinding.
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

public final class ActivityMeFeedbackBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the given view to ConstraintLayout, so a layout with
     * another root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etMeFeedback;

    @NonNull
    public final TitleWhiteThemeBinding include;

    @NonNull
    public final TextView textConfigNumber;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final View view;

    private ActivityMeFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMeFeedback,
                                      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textConfigNumber, @NonNull TextView textOne,
                                      @NonNull View view) {
        this.rootView = rootView;
        this.etMeFeedback = etMeFeedback;
        this.include = include;
        this.textConfigNumber = textConfigNumber;
        this.textOne = textOne;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the layout's own top view rather than
        // the parent, while the parent still supplies layout params. Attaching is done by hand
        // next, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_me_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so breaking out leaves id on the first missing view.
        // For example, with et_me_feedback found but include absent, the exception names include.
        missingId: {
            id = R.id.et_me_feedback;
            EditText etMeFeedback = (EditText) rootView.findViewById(id);
            if (etMeFeedback == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

            id = R.id.text_config_number;
            TextView textConfigNumber = (TextView) rootView.findViewById(id);
            if (textConfigNumber == null) {
                break missingId;
            }

            id = R.id.text_one;
            TextView textOne = (TextView) rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new ActivityMeFeedbackBinding((ConstraintLayout) rootView, etMeFeedback,
                    binding_include, textConfigNumber, textOne, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
