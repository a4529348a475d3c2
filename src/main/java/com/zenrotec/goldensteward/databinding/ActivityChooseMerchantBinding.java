/*
 * Gives typed access to a layout holding a text view, a recycler view and an included title bar.
 * inflate builds the views, then bind resolves the three IDs in the order enter, include, rv. It
 * creates the holder only when all three are present. Otherwise it throws a NullPointerException
 * with the resource name of the first missing ID. The root must be a ConstraintLayout, because the
 * constructor call casts it.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityChooseMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  /**
   * Wraps the included title layout through TitleWhiteThemeBinding.bind instead of holding the
   * bare view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  private ActivityChooseMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.enter = enter;
    this.include = include;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMerchantBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Any failed lookup breaks out of this block, so the return inside it runs only when all three
    // views exist.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a wrong root type surfaces as a ClassCastException
      // only once every ID has been found.
      return new ActivityChooseMerchantBinding((ConstraintLayout) rootView, enter,
          binding_include, rv);
    }
    // Builds the exception message from id, which still holds the failing lookup's ID when the
    // break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
