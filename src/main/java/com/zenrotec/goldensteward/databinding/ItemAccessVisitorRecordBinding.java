/*
 * Keeps typed references to a visitor record row whose root is a ConstraintLayout: six text views
 * and one plain view. inflate builds the row, optionally adds it to a parent and passes the root
 * to bind. bind looks up the seven children by id in a fixed order and stops at the first one that
 * is missing, throwing with that id's resource name. The private constructor only stores the
 * references, so a binding exists only for a tree where every lookup passed.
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

public final class ItemAccessVisitorRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text view looked up like the others. It is required, so a layout without it cannot be bound.
   */
  @NonNull
  public final TextView tvItemAccessAgain;

  @NonNull
  public final TextView tvItemAccessVisitorDate;

  @NonNull
  public final TextView tvItemAccessVisitorName;

  @NonNull
  public final TextView tvItemAccessVisitorReason;

  @NonNull
  public final TextView tvItemAccessVisitorRoom;

  @NonNull
  public final TextView tvItemAccessVisitorStatus;

  /**
   * Held as a plain View, so bind checks only that the id exists, not its widget type.
   */
  @NonNull
  public final View view;

  private ItemAccessVisitorRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemAccessAgain, @NonNull TextView tvItemAccessVisitorDate,
      @NonNull TextView tvItemAccessVisitorName, @NonNull TextView tvItemAccessVisitorReason,
      @NonNull TextView tvItemAccessVisitorRoom, @NonNull TextView tvItemAccessVisitorStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvItemAccessAgain = tvItemAccessAgain;
    this.tvItemAccessVisitorDate = tvItemAccessVisitorDate;
    this.tvItemAccessVisitorName = tvItemAccessVisitorName;
    this.tvItemAccessVisitorReason = tvItemAccessVisitorReason;
    this.tvItemAccessVisitorRoom = tvItemAccessVisitorRoom;
    this.tvItemAccessVisitorStatus = tvItemAccessVisitorStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params, but the root is not attached at this
    // point.
    View root = inflater.inflate(R.layout.item_access_visitor_record, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. Passing null with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessVisitorRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Worked case: if tv_item_access_visitor_room is missing, the lookups for again, date, name
      // and reason succeed, the fifth returns null, and the break leaves with id set to that room
      // id, so status and view are never looked up.
      id = R.id.tv_item_access_again;
      TextView tvItemAccessAgain = (TextView) rootView.findViewById(id);
      if (tvItemAccessAgain == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_date;
      TextView tvItemAccessVisitorDate = (TextView) rootView.findViewById(id);
      if (tvItemAccessVisitorDate == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_name;
      TextView tvItemAccessVisitorName = (TextView) rootView.findViewById(id);
      if (tvItemAccessVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_reason;
      TextView tvItemAccessVisitorReason = (TextView) rootView.findViewById(id);
      if (tvItemAccessVisitorReason == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_room;
      TextView tvItemAccessVisitorRoom = (TextView) rootView.findViewById(id);
      if (tvItemAccessVisitorRoom == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_status;
      TextView tvItemAccessVisitorStatus = (TextView) rootView.findViewById(id);
      if (tvItemAccessVisitorStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than as a missing view.
      return new ItemAccessVisitorRecordBinding((ConstraintLayout) rootView, tvItemAccessAgain,
          tvItemAccessVisitorDate, tvItemAccessVisitorName, tvItemAccessVisitorReason,
          tvItemAccessVisitorRoom, tvItemAccessVisitorStatus, view);
    }
    // getResourceName resolves the stored id into the name reported after the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
