/*
 * Binds the activity_me_publish layout, a MagicIndicator above a ViewPager in a LinearLayout root,
 * to final fields. inflate produces the tree, and bind checks indicator first, then
 * viewpager_my_publish, building the instance only when both are found.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMePublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Tab indicator view from the MagicIndicator library. bind only finds and casts it; this class
     * does not connect it to the pager.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewpagerMyPublish;

    private ActivityMePublishBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator indicator, @NonNull ViewPager viewpagerMyPublish) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewpagerMyPublish = viewpagerMyPublish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The result is attached separately so that root
        // stays the inflated LinearLayout that bind expects.
        View root = inflater.inflate(R.layout.activity_me_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMePublishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewpager_my_publish;
            ViewPager viewpagerMyPublish = (ViewPager) rootView.findViewById(id);
            if (viewpagerMyPublish == null) {
                break missingId;
            }

            return new ActivityMePublishBinding((LinearLayout) rootView, indicator,
                    viewpagerMyPublish);
        }
        // id holds whichever of the two lookups failed. If indicator is absent,
        // viewpager_my_publish is never checked and the message names indicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
