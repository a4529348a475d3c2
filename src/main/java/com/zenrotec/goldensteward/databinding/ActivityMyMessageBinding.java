/*
 * Binds the activity_my_message layout (a back image, two text views and a ViewPager) under a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which resolves the four ids in
 * order and throws a NullPointerException naming the first absent one. A returned instance
 * therefore always has all four fields set. No title header binding is involved in this layout.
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
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

public final class ActivityMyMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView textOpinion;

    @NonNull
    public final TextView textProperty;

    /**
     * Pager found under viewpager_info_bar. This class sets no adapter or page on it.
     */
    @NonNull
    public final ViewPager viewpagerInfoBar;

    private ActivityMyMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageBack, @NonNull TextView textOpinion,
            @NonNull TextView textProperty, @NonNull ViewPager viewpagerInfoBar) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.textOpinion = textOpinion;
        this.textProperty = textProperty;
        this.viewpagerInfoBar = viewpagerInfoBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps root as the ConstraintLayout that bind casts. Passing a parent
        // still lets its layout params apply, and attaching happens only on request.
        View root = inflater.inflate(R.layout.activity_my_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is image_back, text_opinion, text_property, viewpager_info_bar. id is
        // reassigned before each lookup, so the throw below reports the view that stopped the
        // chain.
        missingId: {
            id = R.id.image_back;
            ImageView imageBack = (ImageView) rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.text_opinion;
            TextView textOpinion = (TextView) rootView.findViewById(id);
            if (textOpinion == null) {
                break missingId;
            }

            id = R.id.text_property;
            TextView textProperty = (TextView) rootView.findViewById(id);
            if (textProperty == null) {
                break missingId;
            }

            id = R.id.viewpager_info_bar;
            ViewPager viewpagerInfoBar = (ViewPager) rootView.findViewById(id);
            if (viewpagerInfoBar == null) {
                break missingId;
            }

            // The root cast happens last, after every child lookup succeeded, so a wrong root type
            // fails with a ClassCastException only when all ids exist.
            return new ActivityMyMessageBinding((ConstraintLayout) rootView, imageBack, textOpinion,
                    textProperty, viewpagerInfoBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
