/*
 * Wraps the activity_create_inspect_exception layout in a binding with one final field per view.
 * The layout is a ConstraintLayout holding three HWEditText inputs, a GridLayout with an add
 * ImageButton, divider views, labels and an included title bar. The inflate overloads build the
 * tree and delegate to bind, which looks up each id in alphabetical order of id name. It either
 * builds the binding through the private constructor or throws, naming the first id that was not
 * found. The included title bar is exposed as its own TitleWhiteThemeBinding rather than a raw
 * view, so its children are reached through that nested binding.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.HWEditText;

public final class ActivityCreateInspectExceptionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken from the cast root in bind.
     */
    @NonNull
    public final ConstraintLayout activityCreateInspectException;

    /**
     * A constraint Barrier positions itself from the views it references and draws nothing itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageButton btnPictureAdd;

    @NonNull
    public final HWEditText etCheckItem;

    @NonNull
    public final HWEditText etDescribe;

    @NonNull
    public final HWEditText etLocation;

    /**
     * Nested binding for the included title layout, built by TitleWhiteThemeBinding.bind from the
     * view whose id is include.
     */
    @NonNull
    public final TitleWhiteThemeBinding include;

    @NonNull
    public final View lineViewFive;

    @NonNull
    public final View lineViewFour;

    @NonNull
    public final View lineViewOne;

    @NonNull
    public final View lineViewThree;

    @NonNull
    public final View lineViewTwo;

    @NonNull
    public final GridLayout llPictureList;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView tvClass;

    /**
     * Private, so every instance comes from bind after each of the eighteen lookups has returned a
     * view.
     */
    private ActivityCreateInspectExceptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityCreateInspectException, @NonNull Barrier barrier,
            @NonNull ImageButton btnPictureAdd, @NonNull HWEditText etCheckItem,
            @NonNull HWEditText etDescribe, @NonNull HWEditText etLocation,
            @NonNull TitleWhiteThemeBinding include, @NonNull View lineViewFive,
            @NonNull View lineViewFour, @NonNull View lineViewOne, @NonNull View lineViewThree,
            @NonNull View lineViewTwo, @NonNull GridLayout llPictureList, @NonNull TextView text,
            @NonNull TextView textFour, @NonNull TextView textOne, @NonNull TextView textThree,
            @NonNull TextView textTwo, @NonNull TextView tvClass) {
        this.rootView = rootView;
        this.activityCreateInspectException = activityCreateInspectException;
        this.barrier = barrier;
        this.btnPictureAdd = btnPictureAdd;
        this.etCheckItem = etCheckItem;
        this.etDescribe = etDescribe;
        this.etLocation = etLocation;
        this.include = include;
        this.lineViewFive = lineViewFive;
        this.lineViewFour = lineViewFour;
        this.lineViewOne = lineViewOne;
        this.lineViewThree = lineViewThree;
        this.lineViewTwo = lineViewTwo;
        this.llPictureList = llPictureList;
        this.text = text;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.tvClass = tvClass;
    }

    /**
     * The ConstraintLayout return type lets callers adjust constraints on the root without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateInspectExceptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateInspectExceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false at inflation; the parent only shapes the root's layout
        // params, and the explicit addView below means a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_create_inspect_exception, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateInspectExceptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the error.
        int id;
        missingId: {
            // Throws ClassCastException if the given root is not a ConstraintLayout, before any
            // child is looked up.
            ConstraintLayout activityCreateInspectException = (ConstraintLayout) rootView;

            id = R.id.barrier;
            // findViewById searches the whole subtree under rootView, so a required view may sit
            // at any depth.
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_picture_add;
            ImageButton btnPictureAdd = rootView.findViewById(id);
            if (btnPictureAdd == null) {
                break missingId;
            }

            id = R.id.et_check_item;
            // findViewById is generic, so this assignment casts at runtime; a view of another
            // class under this id would throw ClassCastException rather than reach the null check.
            HWEditText etCheckItem = rootView.findViewById(id);
            if (etCheckItem == null) {
                break missingId;
            }

            id = R.id.et_describe;
            HWEditText etDescribe = rootView.findViewById(id);
            if (etDescribe == null) {
                break missingId;
            }

            id = R.id.et_location;
            HWEditText etLocation = rootView.findViewById(id);
            if (etLocation == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View because only its presence is checked here; the typed
            // wrapping follows on the next line.
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is built as soon as the include is found, before the remaining
            // divider and label lookups run.
            TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

            id = R.id.line_view_five;
            View lineViewFive = rootView.findViewById(id);
            if (lineViewFive == null) {
                break missingId;
            }

            id = R.id.line_view_four;
            View lineViewFour = rootView.findViewById(id);
            if (lineViewFour == null) {
                break missingId;
            }

            id = R.id.line_view_one;
            View lineViewOne = rootView.findViewById(id);
            if (lineViewOne == null) {
                break missingId;
            }

            id = R.id.line_view_three;
            View lineViewThree = rootView.findViewById(id);
            if (lineViewThree == null) {
                break missingId;
            }

            id = R.id.line_view_two;
            View lineViewTwo = rootView.findViewById(id);
            if (lineViewTwo == null) {
                break missingId;
            }

            id = R.id.ll_picture_list;
            GridLayout llPictureList = rootView.findViewById(id);
            if (llPictureList == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text_four;
            TextView textFour = rootView.findViewById(id);
            if (textFour == null) {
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

            id = R.id.tv_class;
            TextView tvClass = rootView.findViewById(id);
            if (tvClass == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with the nested title binding
            // standing where the include view was found.
            return new ActivityCreateInspectExceptionBinding((ConstraintLayout) rootView,
                    activityCreateInspectException, barrier, btnPictureAdd, etCheckItem, etDescribe,
                    etLocation, binding_include, lineViewFive, lineViewFour, lineViewOne, lineViewThree,
                    lineViewTwo, llPictureList, text, textFour, textOne, textThree, textTwo,
                    tvClass);
        }
        // id holds the first missing id in lookup order: if btn_picture_add and tv_class were both
        // absent, the message names btn_picture_add. getResourceName returns the
        // package:type/entry form, so the message ends in id/btn_picture_add.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
