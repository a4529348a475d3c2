/*
 * Binds the dialog_class layout: inflate builds the view tree and passes its root to bind, which
 * finds four children by id (two text views, a RecyclerWheelPicker and a plain view) and stores
 * them with the root, cast to RelativeLayout, in final fields.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.WheelRecyclerView.RecyclerWheelPicker;

public final class DialogClassBinding {
  private final RelativeLayout rootView;

  public final TextView cancel;

  public final RecyclerWheelPicker dialogClassRv;

  public final TextView enter;

  public final View view;

  private DialogClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerWheelPicker dialogClassRv, @NonNull TextView enter, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogClassRv = dialogClassRv;
    this.enter = enter;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, then attaches it only
    // on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_class_rv;
      RecyclerWheelPicker dialogClassRv = rootView.findViewById(id);
      if (dialogClassRv == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.view;
      View view0 = rootView.findViewById(id);
      if (view0 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new DialogClassBinding((RelativeLayout) rootView, cancel, dialogClassRv, enter, view0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
