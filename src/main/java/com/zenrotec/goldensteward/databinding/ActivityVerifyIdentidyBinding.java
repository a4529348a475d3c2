/*
 * Binds the views of the activity_verify_identidy layout to typed fields: a nested
 * ConstraintLayout, two ImageViews, several TextViews, three plain Views and an included title
 * element. inflate builds the layout and passes its root to bind. bind checks each id in
 * alphabetical order, wraps the include element in a TitleWhiteThemeBinding, and returns a
 * finished binding only when every id was found. On the first miss it throws a
 * NullPointerException naming that id.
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

public final class ActivityVerifyIdentidyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; all fields below were found by searching this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate lookup by the id con, typed ConstraintLayout like the root, so it need not be the
   * same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgTenant;

  /**
   * A nested binding built by TitleWhiteThemeBinding.bind from the element with id include, not
   * the raw view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTenant;

  /**
   * The three plain View fields offer only View methods unless the caller casts them.
   */
  @NonNull
  public final View viewFamily;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewTenant;

  /**
   * Private and reached only from bind, after every argument has passed its null check.
   */
  private ActivityVerifyIdentidyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull TextView enter, @NonNull ImageView imgFamily,
      @NonNull ImageView imgTenant, @NonNull TitleWhiteThemeBinding include, @NonNull TextView text,
      @NonNull TextView textEnd, @NonNull TextView textStart, @NonNull TextView tvEnd,
      @NonNull TextView tvFamily, @NonNull TextView tvStart, @NonNull TextView tvTenant,
      @NonNull View viewFamily, @NonNull View viewStart, @NonNull View viewTenant) {
    this.rootView = rootView;
    this.con = con;
    this.enter = enter;
    this.imgFamily = imgFamily;
    this.imgTenant = imgTenant;
    this.include = include;
    this.text = text;
    this.textEnd = textEnd;
    this.textStart = textStart;
    this.tvEnd = tvEnd;
    this.tvFamily = tvFamily;
    this.tvStart = tvStart;
    this.tvTenant = tvTenant;
    this.viewFamily = viewFamily;
    this.viewStart = viewStart;
    this.viewTenant = viewTenant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyIdentidyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdentidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; the inflater never attaches, and
    // attaching is done by the branch below.
    View root = inflater.inflate(R.layout.activity_verify_identidy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the attach
    // happens before bind, so a later missing view still leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyIdentidyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Success returns from inside this labeled block; any break carries the failed id to the error
    // code after the block.
    missingId: {
      // Lookups follow the alphabetical order of the id names, so if both img_tenant and
      // view_start were missing, img_tenant would be reported.
      id = R.id.con;
      // findViewById is generic, so if the element with id con were not a ConstraintLayout this
      // assignment would throw ClassCastException before the null check.
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img_family;
      ImageView imgFamily = rootView.findViewById(id);
      if (imgFamily == null) {
        break missingId;
      }

      id = R.id.img_tenant;
      ImageView imgTenant = rootView.findViewById(id);
      if (imgTenant == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built right away, so TitleWhiteThemeBinding.bind runs before text and the later ids are
      // checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tenant;
      TextView tvTenant = rootView.findViewById(id);
      if (tvTenant == null) {
        break missingId;
      }

      id = R.id.view_family;
      View viewFamily = rootView.findViewById(id);
      if (viewFamily == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = rootView.findViewById(id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.view_tenant;
      View viewTenant = rootView.findViewById(id);
      if (viewTenant == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityVerifyIdentidyBinding((ConstraintLayout) rootView, con, enter, imgFamily,
          imgTenant, binding_include, text, textEnd, textStart, tvEnd, tvFamily, tvStart, tvTenant,
          viewFamily, viewStart, viewTenant);
    }
    // For example "com.zenrotec.goldensteward:id/tv_tenant" if tv_tenant were the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an exception rather than a null return, so callers never receive a binding with
    // absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
