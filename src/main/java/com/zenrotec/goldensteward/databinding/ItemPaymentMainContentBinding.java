/*
 * Holds typed references to two text views and one plain View from the item_payment_main_content
 * layout. inflate builds the layout and passes its root to bind, which finds the three children by
 * ID and throws a NullPointerException naming the first one absent.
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

public final class ItemPaymentMainContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassMoney;

  /**
   * Declared as plain View, so any view type carrying the ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemPaymentMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClass, @NonNull TextView tvClassMoney, @NonNull View view) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvClassMoney = tvClassMoney;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind.
    View root = inflater.inflate(R.layout.item_payment_main_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMainContentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_class_money;
      TextView tvClassMoney = rootView.findViewById(id);
      if (tvClassMoney == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemPaymentMainContentBinding((ConstraintLayout) rootView, tvClass, tvClassMoney,
          view);
    }
    // For example, if only the view with ID view is absent, id holds R.id.view and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
