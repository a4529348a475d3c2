/*
 * Gives typed access to the activity_face_add layout: a ConstraintLayout root holding five
 * TextViews, four ImageViews, a plain divider View and an included title bar wrapped in
 * TitleWhiteThemeBinding. inflate builds the view tree and passes it to bind. bind runs eleven
 * lookups in alphabetical order of id name, and that order decides which id an error names. When
 * all are found, the private constructor fills the final fields. Otherwise bind throws
 * NullPointerException with the missing id's resource name.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityFaceAddBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView enter;

    @NonNull
    public final ImageView imgMain;

    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final ImageView imgThree;

    @NonNull
    public final ImageView imgTwo;

    /**
     * Nested binding for the included title layout, so the title's own views are reached through
     * it rather than by further lookups here.
     */
    @NonNull
    public final TitleWhiteThemeBinding include;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final View viewLine;

    /**
     * Private, so every instance comes from bind with all eleven lookups already checked non-null.
     */
    private ActivityFaceAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
            @NonNull ImageView imgMain, @NonNull ImageView imgOne, @NonNull ImageView imgThree,
            @NonNull ImageView imgTwo, @NonNull TitleWhiteThemeBinding include,
            @NonNull TextView text, @NonNull TextView textOne, @NonNull TextView textThree,
            @NonNull TextView textTwo, @NonNull View viewLine) {
        this.rootView = rootView;
        this.enter = enter;
        this.imgMain = imgMain;
        this.imgOne = imgOne;
        this.imgThree = imgThree;
        this.imgTwo = imgTwo;
        this.include = include;
        this.text = text;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type so callers can work with constraints on the root
        // without casting.
        return rootView;
    }

    @NonNull
    public static ActivityFaceAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only shapes layout params, and addView below does
        // the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_face_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceAddBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the error.
        int id;
        missingId: {
            // No cast precedes the lookups, so a root that is not a ConstraintLayout is only
            // detected by the cast at construction.
            id = R.id.enter;
            TextView enter = rootView.findViewById(id);
            if (enter == null) {
                break missingId;
            }

            id = R.id.img_main;
            ImageView imgMain = rootView.findViewById(id);
            if (imgMain == null) {
                break missingId;
            }

            id = R.id.img_one;
            ImageView imgOne = rootView.findViewById(id);
            if (imgOne == null) {
                break missingId;
            }

            id = R.id.img_three;
            ImageView imgThree = rootView.findViewById(id);
            if (imgThree == null) {
                break missingId;
            }

            id = R.id.img_two;
            ImageView imgTwo = rootView.findViewById(id);
            if (imgTwo == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The included view is wrapped immediately, before text and the remaining views are
            // looked up.
            TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text_one;
            TextView textOne = rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_three;
            TextView textThree = rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.text_two;
            TextView textTwo = rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with the nested title binding in
            // the place of the include view.
            return new ActivityFaceAddBinding((ConstraintLayout) rootView, enter, imgMain, imgOne,
                    imgThree, imgTwo, binding_include, text, textOne, textThree, textTwo, viewLine);
        }
        // With img_one and view_line both missing, id still holds R.id.img_one here, so the
        // message ends in id/img_one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
