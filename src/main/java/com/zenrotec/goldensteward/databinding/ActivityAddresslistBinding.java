/*
 * Gives typed access to the views of the address-list screen. inflate builds the tree from
 * R.layout.activity_addresslist and passes its root to bind. bind finds each required child by ID
 * and returns a filled binding, or throws with the name of the first ID it could not find. The
 * nested title bar gets its own TitleWhiteThemeBinding during that walk, so its required views are
 * checked in the same pass. Callers then read the public final fields, and getRoot returns the
 * ConstraintLayout root.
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
import com.zenrotec.view.SlideRecyclerView;

public final class ActivityAddresslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView addressEmpty;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final View viewArea;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * binding is null.
   */
  private ActivityAddresslistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull TextView addressEmpty, @NonNull TitleWhiteThemeBinding include,
      @NonNull SlideRecyclerView rv, @NonNull View viewArea) {
    this.rootView = rootView;
    this.add = add;
    this.addressEmpty = addressEmpty;
    this.include = include;
    this.rv = rv;
    this.viewArea = viewArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent while
    // still taking layout params from parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_addresslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddresslistBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return and lands on the throw below, and id still holds the ID whose
    // lookup failed.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address_empty;
      TextView addressEmpty = rootView.findViewById(id);
      if (addressEmpty == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own views here, so a failure inside it is raised
      // before rv and view_area are looked up.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      SlideRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityAddresslistBinding((ConstraintLayout) rootView, add, addressEmpty,
          binding_include, rv, viewArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
