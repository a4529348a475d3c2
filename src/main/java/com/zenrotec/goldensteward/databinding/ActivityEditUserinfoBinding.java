/*
 * Holds typed references into the activity_edit_userinfo layout: a CircleImageView, an included
 * title bar wrapped in TitleWhiteThemeBinding, three TextViews and three plain Views. inflate
 * builds the view tree and calls bind. bind checks eight ids in a fixed order and either fills the
 * private constructor or throws, naming the first id not found. Every field is final, so the
 * binding keeps the same views for its whole life.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.CircleImageView;

public final class ActivityEditUserinfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView imageHuman;

    /**
     * Nested binding over the included title layout, so its children are reached through this
     * object's own fields.
     */
    @NonNull
    public final TitleWhiteThemeBinding include;

    @NonNull
    public final TextView textAvatar;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final View viewArea;

    @NonNull
    public final View viewLineOne;

    @NonNull
    public final View viewLineTwo;

    /**
     * Private so that only bind creates instances, after each of the eight views was found.
     */
    private ActivityEditUserinfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView imageHuman, @NonNull TitleWhiteThemeBinding include,
            @NonNull TextView textAvatar, @NonNull TextView textName, @NonNull TextView textOne,
            @NonNull View viewArea, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
        this.rootView = rootView;
        this.imageHuman = imageHuman;
        this.include = include;
        this.textAvatar = textAvatar;
        this.textName = textName;
        this.textOne = textOne;
        this.viewArea = viewArea;
        this.viewLineOne = viewLineOne;
        this.viewLineTwo = viewLineTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no container layout params are applied and the root stays detached
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching is done by addView below, so passing true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditUserinfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.image_human;
            // The root is not cast before the lookups; a root that is not a ConstraintLayout only
            // fails at the cast in the return statement.
            CircleImageView imageHuman = rootView.findViewById(id);
            if (imageHuman == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The include is wrapped at once, before text_avatar and the later views are checked.
            TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

            id = R.id.text_avatar;
            TextView textAvatar = rootView.findViewById(id);
            if (textAvatar == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_one;
            TextView textOne = rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.view_area;
            View viewArea = rootView.findViewById(id);
            if (viewArea == null) {
                break missingId;
            }

            id = R.id.view_line_one;
            View viewLineOne = rootView.findViewById(id);
            if (viewLineOne == null) {
                break missingId;
            }

            id = R.id.view_line_two;
            View viewLineTwo = rootView.findViewById(id);
            if (viewLineTwo == null) {
                break missingId;
            }

            return new ActivityEditUserinfoBinding((ConstraintLayout) rootView, imageHuman,
                    binding_include, textAvatar, textName, textOne, viewArea, viewLineOne,
                    viewLineTwo);
        }
        // If image_human were missing, id still holds R.id.image_human here, so the message ends
        // in id/image_human.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
