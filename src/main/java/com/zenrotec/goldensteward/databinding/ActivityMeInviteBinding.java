/*
 * Binds the activity_me_invite layout, whose LinearLayout root holds a WebView and a loading
 * ProgressBar, to final fields. Both inflate overloads end in bind, which finds the two ids in
 * order and builds the instance only when both exist.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityMeInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView inviteBrowser;

    @NonNull
    public final ProgressBar progressBarLoading;

    private ActivityMeInviteBinding(@NonNull LinearLayout rootView,
            @NonNull WebView inviteBrowser, @NonNull ProgressBar progressBarLoading) {
        this.rootView = rootView;
        this.inviteBrowser = inviteBrowser;
        this.progressBarLoading = progressBarLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps root pointing at the inflated LinearLayout instead of the
        // parent. The addView below attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_me_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeInviteBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks to the throw below and skips the constructor, so an instance
        // never holds a null view.
        missingId: {
            id = R.id.invite_browser;
            WebView inviteBrowser = (WebView) rootView.findViewById(id);
            if (inviteBrowser == null) {
                break missingId;
            }

            id = R.id.progressBar_loading;
            ProgressBar progressBarLoading = (ProgressBar) rootView.findViewById(id);
            if (progressBarLoading == null) {
                break missingId;
            }

            // The cast of the root fails with a ClassCastException if the layout's top view is not
            // a LinearLayout.
            return new ActivityMeInviteBinding((LinearLayout) rootView, inviteBrowser,
                    progressBarLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
