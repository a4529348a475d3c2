/*
 * Binds the dialog_chooselocal layout. inflate builds the tree, and bind finds the cancel label,
 * the keyWord input, the listLocal list and the viewLine view by id, then wraps them with the
 * ConstraintLayout root. The lookups follow that order, and the first absent view ends binding
 * with a NullPointerException naming its resource.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class DialogChooselocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final ListView listLocal;

  @NonNull
  public final View viewLine;

  private DialogChooselocalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText keyWord, @NonNull ListView listLocal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.keyWord = keyWord;
    this.listLocal = listLocal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooselocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooselocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching happens through addView below
    // and only when requested, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_chooselocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooselocalBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, skipping the rest; id then holds the failed id, so a missing
    // list_local yields its resource name even if view_line is also missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.keyWord;
      EditText keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.list_local;
      ListView listLocal = rootView.findViewById(id);
      if (listLocal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogChooselocalBinding((ConstraintLayout) rootView, cancel, keyWord, listLocal,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
