/*
 * Binds a layout whose only view is a CustomDatePicker at the root. Both inflate overloads end in
 * bind. bind exposes the root twice, once as the typed root and once as datePicker, so both refer
 * to one picker, and it has no missing-id path.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.dateview.CustomDatePicker;

import java.util.Objects;

public final class FragmentDateBinding {
  @NonNull
  private final CustomDatePicker rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  private FragmentDateBinding(@NonNull CustomDatePicker rootView,
      @NonNull CustomDatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CustomDatePicker getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation so the picker, not the parent, is what bind receives; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // Fails fast with a named NullPointerException, because the cast below would let a null root
    // through silently.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a CustomDatePicker throws ClassCastException here; there is no id to
    // report.
    CustomDatePicker datePicker = (CustomDatePicker) rootView;

    return new FragmentDateBinding((CustomDatePicker) rootView, datePicker);
  }
}
