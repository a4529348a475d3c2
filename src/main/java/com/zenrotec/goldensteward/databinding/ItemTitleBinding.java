/*
 * Wraps the item_title layout, a ConstraintLayout root with four TextViews: day, text_day,
 * text_week and week. inflate creates the views and passes the root to bind. bind requires all
 * four IDs, looked up in that order, and returns the filled binding or throws naming the first ID
 * it could not find.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final TextView week;

  private ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day,
      @NonNull TextView textDay, @NonNull TextView textWeek, @NonNull TextView week) {
    this.rootView = rootView;
    this.day = day;
    this.textDay = textDay;
    this.textWeek = textWeek;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the inflated root is returned, and it is added to
    // parent below when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one throw site, and id keeps the failing ID;
    // if day and text_day are found but text_week is absent, id is left at R.id.text_week.
    missingId: {
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = rootView.findViewById(id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = rootView.findViewById(id);
      if (textWeek == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // rather than the NullPointerException below.
      return new ItemTitleBinding((ConstraintLayout) rootView, day, textDay, textWeek, week);
    }
    // Reached only after a break; the numeric ID becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
