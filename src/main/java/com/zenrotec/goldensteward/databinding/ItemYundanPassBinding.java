/*
 * Wraps item_yundan_pass, a LinearLayout root with three TextViews and a plain View with ID
 * view_line. inflate creates the hierarchy and passes the root to bind. bind finds text,
 * text_name, text_pass and view_line in that order and returns the binding only if every one
 * exists; otherwise it throws with the name of the first missing ID.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemYundanPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPass;

  @NonNull
  public final View viewLine;

  private ItemYundanPassBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView textName, @NonNull TextView textPass, @NonNull View viewLine) {
    this.rootView = rootView;
    this.text = text;
    this.textName = textName;
    this.textPass = textPass;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYundanPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYundanPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back and parent supplies only layout
    // params; attaching happens below on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_yundan_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYundanPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each lookup, a break leaves it at the view that failed; if text
      // and text_name exist but text_pass does not, the message names text_pass.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_pass;
      TextView textPass = rootView.findViewById(id);
      if (textPass == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is looked up as a plain View, so a view of any class with that ID satisfies it,
      // while the other three must be TextView or a subclass.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new ItemYundanPassBinding((LinearLayout) rootView, text, textName, textPass,
          viewLine);
    }
    // Reached only through a break; getResourceName supplies the readable name for the saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
