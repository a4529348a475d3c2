/*
 * Holds typed references to the views of the item_home_inspection_exception layout: a
 * ConstraintLayout root, five TextViews and one plain View. Both inflate overloads build the view
 * tree from that layout resource and pass it to bind. bind looks up each child by ID and calls the
 * private constructor only after every lookup succeeds, so an instance never has a null reference.
 * The public fields are final, so callers read them directly and they keep pointing at the same
 * views for the life of the object.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ItemHomeInspectionExceptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final TextView inspectTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View view;

  private ItemHomeInspectionExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classTv, @NonNull TextView explainTv, @NonNull TextView inspectTv,
      @NonNull TextView stateTv, @NonNull TextView timeTv, @NonNull View view) {
    this.rootView = rootView;
    this.classTv = classTv;
    this.explainTv = explainTv;
    this.inspectTv = inspectTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.view = view;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View, for callers that need no
    // ConstraintLayout methods.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInspectionExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInspectionExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built from it. The attach flag here is
    // literally false and attaching is done by addView below, so the view handed to bind is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_home_inspection_exception, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInspectionExceptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing the result, so breaking out leaves id naming
    // the first view that is absent; if both explain_tv and time_tv were missing, the search stops
    // at explain_tv and only that name is reported.
    missingId: {
      id = R.id.class_tv;
      TextView classTv = (TextView) rootView.findViewById(id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.explain_tv;
      TextView explainTv = (TextView) rootView.findViewById(id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.inspect_tv;
      TextView inspectTv = (TextView) rootView.findViewById(id);
      if (inspectTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = (TextView) rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-ID error.
      return new ItemHomeInspectionExceptionBinding((ConstraintLayout) rootView, classTv,
          explainTv, inspectTv, stateTv, timeTv, view);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
