/*
 * Binds the property-services screen layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up twenty-one child views by resource ID in a
 * fixed order. Only when every lookup succeeds does bind pass them, with the root, to the private
 * constructor. Callers then use getRoot as the content view and read the public final fields
 * directly; none of them can be null once an instance exists. A missing ID stops construction with
 * an exception naming that ID, so the layout resource and this class must stay in step.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.CircleImageView;

/**
 * 物业服务界面
 */

public final class ActivityHomePropertyServicesBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind stores this same object again in
     * llPropertyServices.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivPropertyThumbnail;

    @NonNull
    public final View lineView;

    @NonNull
    public final View lineViewOne;

    @NonNull
    public final View lineViewThree;

    @NonNull
    public final View lineViewTwo;

    @NonNull
    public final TextView llHomeCommunicate;

    @NonNull
    public final TextView llHomeComplaint;

    @NonNull
    public final TextView llHomeDecorate;

    @NonNull
    public final TextView llHomeInspection;

    @NonNull
    public final TextView llHomeRepair;

    @NonNull
    public final TextView llHomeTelephone;

    /**
     * Not looked up by ID: bind fills it by casting the root view itself, so it is the same
     * LinearLayout instance as rootView.
     */
    @NonNull
    public final LinearLayout llPropertyServices;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvHouseInformationArea;

    @NonNull
    public final TextView tvHouseInformationName;

    @NonNull
    public final TextView tvPropertyAddress;

    @NonNull
    public final TextView tvPropertyName;

    @NonNull
    public final ImageView unreadBaoxiu;

    @NonNull
    public final ImageView unreadDecorate;

    @NonNull
    public final ImageView unreadGoutong;

    @NonNull
    public final ImageView unreadInspect;

    @NonNull
    public final ImageView unreadTousu;

    /**
     * Private so that instances only come from bind, which guarantees every argument was found;
     * the parameters follow the order of the fields.
     */
    private ActivityHomePropertyServicesBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivPropertyThumbnail, @NonNull View lineView,
            @NonNull View lineViewOne, @NonNull View lineViewThree, @NonNull View lineViewTwo,
            @NonNull TextView llHomeCommunicate, @NonNull TextView llHomeComplaint,
            @NonNull TextView llHomeDecorate, @NonNull TextView llHomeInspection,
            @NonNull TextView llHomeRepair, @NonNull TextView llHomeTelephone,
            @NonNull LinearLayout llPropertyServices, @NonNull TextView textView,
            @NonNull TextView tvHouseInformationArea, @NonNull TextView tvHouseInformationName,
            @NonNull TextView tvPropertyAddress, @NonNull TextView tvPropertyName,
            @NonNull ImageView unreadBaoxiu, @NonNull ImageView unreadDecorate,
            @NonNull ImageView unreadGoutong, @NonNull ImageView unreadInspect,
            @NonNull ImageView unreadTousu) {
        this.rootView = rootView;
        this.ivPropertyThumbnail = ivPropertyThumbnail;
        this.lineView = lineView;
        this.lineViewOne = lineViewOne;
        this.lineViewThree = lineViewThree;
        this.lineViewTwo = lineViewTwo;
        this.llHomeCommunicate = llHomeCommunicate;
        this.llHomeComplaint = llHomeComplaint;
        this.llHomeDecorate = llHomeDecorate;
        this.llHomeInspection = llHomeInspection;
        this.llHomeRepair = llHomeRepair;
        this.llHomeTelephone = llHomeTelephone;
        this.llPropertyServices = llPropertyServices;
        this.textView = textView;
        this.tvHouseInformationArea = tvHouseInformationArea;
        this.tvHouseInformationName = tvHouseInformationName;
        this.tvPropertyAddress = tvPropertyAddress;
        this.tvPropertyName = tvPropertyName;
        this.unreadBaoxiu = unreadBaoxiu;
        this.unreadDecorate = unreadDecorate;
        this.unreadGoutong = unreadGoutong;
        this.unreadInspect = unreadInspect;
        this.unreadTousu = unreadTousu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent container: the root is not attached anywhere and gets no
     * layout parameters generated from a parent.
     */
    @NonNull
    public static ActivityHomePropertyServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomePropertyServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are generated for that container,
        // but the inflater is told not to attach it. Attaching here instead would make inflate
        // return the parent rather than the layout root, and bind would then search the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_home_property_services, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view whose tree holds these IDs. The root must itself be a
     * LinearLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ActivityHomePropertyServicesBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Because each step assigns it before searching,
        // after a break it names the first view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the error path after it. The return inside is reached only when all
        // lookups succeed.
        missingId: {
            id = R.id.iv_property_thumbnail;
            // findViewById searches the root and all its descendants, so views may sit at any
            // depth. A view found under this ID but of another class fails the implicit cast with
            // ClassCastException.
            CircleImageView ivPropertyThumbnail = rootView.findViewById(id);
            if (ivPropertyThumbnail == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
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

            id = R.id.ll_home_communicate;
            TextView llHomeCommunicate = rootView.findViewById(id);
            if (llHomeCommunicate == null) {
                break missingId;
            }

            id = R.id.ll_home_complaint;
            TextView llHomeComplaint = rootView.findViewById(id);
            if (llHomeComplaint == null) {
                break missingId;
            }

            id = R.id.ll_home_decorate;
            TextView llHomeDecorate = rootView.findViewById(id);
            if (llHomeDecorate == null) {
                break missingId;
            }

            id = R.id.ll_home_inspection;
            TextView llHomeInspection = rootView.findViewById(id);
            if (llHomeInspection == null) {
                break missingId;
            }

            id = R.id.ll_home_repair;
            TextView llHomeRepair = rootView.findViewById(id);
            if (llHomeRepair == null) {
                break missingId;
            }

            id = R.id.ll_home_telephone;
            TextView llHomeTelephone = rootView.findViewById(id);
            if (llHomeTelephone == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a LinearLayout
            // fails here even if later IDs are missing as well.
            LinearLayout llPropertyServices = (LinearLayout) rootView;

            // Order only decides which ID the error reports. For example, if both textView and
            // unread_tousu are absent, textView is the one named.
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_house_information_area;
            TextView tvHouseInformationArea = rootView.findViewById(id);
            if (tvHouseInformationArea == null) {
                break missingId;
            }

            id = R.id.tv_house_information_name;
            TextView tvHouseInformationName = rootView.findViewById(id);
            if (tvHouseInformationName == null) {
                break missingId;
            }

            id = R.id.tv_property_address;
            TextView tvPropertyAddress = rootView.findViewById(id);
            if (tvPropertyAddress == null) {
                break missingId;
            }

            id = R.id.tv_property_name;
            TextView tvPropertyName = rootView.findViewById(id);
            if (tvPropertyName == null) {
                break missingId;
            }

            id = R.id.unread_baoxiu;
            ImageView unreadBaoxiu = rootView.findViewById(id);
            if (unreadBaoxiu == null) {
                break missingId;
            }

            id = R.id.unread_decorate;
            ImageView unreadDecorate = rootView.findViewById(id);
            if (unreadDecorate == null) {
                break missingId;
            }

            id = R.id.unread_goutong;
            ImageView unreadGoutong = rootView.findViewById(id);
            if (unreadGoutong == null) {
                break missingId;
            }

            id = R.id.unread_inspect;
            ImageView unreadInspect = rootView.findViewById(id);
            if (unreadInspect == null) {
                break missingId;
            }

            id = R.id.unread_tousu;
            ImageView unreadTousu = rootView.findViewById(id);
            if (unreadTousu == null) {
                break missingId;
            }

            // The root reaches the instance twice, as rootView and as llPropertyServices; both
            // refer to the same object.
            return new ActivityHomePropertyServicesBinding((LinearLayout) rootView,
                    ivPropertyThumbnail, lineView, lineViewOne, lineViewThree, lineViewTwo,
                    llHomeCommunicate, llHomeComplaint, llHomeDecorate, llHomeInspection,
                    llHomeRepair, llHomeTelephone, llPropertyServices, textView,
                    tvHouseInformationArea, tvHouseInformationName, tvPropertyAddress,
                    tvPropertyName, unreadBaoxiu, unreadDecorate, unreadGoutong, unreadInspect,
                    unreadTousu);
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form for the
        // message. The result is a NullPointerException, which is what callers see when the layout
        // lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
