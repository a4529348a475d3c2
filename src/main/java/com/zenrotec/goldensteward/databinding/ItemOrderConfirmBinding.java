/*
 * Binds the item_order_confirm layout, a ConstraintLayout root with a RecyclerView, an EditText,
 * four TextViews and two plain Views. Either inflate overload builds the view tree and passes its
 * root to bind, which looks up the eight ids in declared order and returns a binding only if all
 * are present; otherwise it throws a NullPointerException carrying the first missing id's resource
 * name. Each field is final, so a binding stays tied to the tree it was built from.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

/**
 * Use the {@link ItemOrderConfirmBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delivery;

  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineFive;

  /**
   * Private; bind is the sole caller and passes the eight views it found.
   */
  private ItemOrderConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delivery,
      @NonNull EditText message, @NonNull RecyclerView rv, @NonNull TextView shopName,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull View viewAreaTwo,
      @NonNull View viewLineFive) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.message = message;
    this.rv = rv;
    this.shopName = shopName;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineFive = viewLineFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's own root; the parent only contributes
    // layout params, and attaching is done next.
    View root = inflater.inflate(R.layout.item_order_confirm, parent, false);
    // addView is called on parent directly, so a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The first null exits the block with id unchanged: if shop_name is absent, the first three
    // lookups succeed and the error names shop_name.
    missingId: {
      id = R.id.delivery;
      TextView delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.message;
      // Typed as EditText through the assignment cast; a different view class under message throws
      // ClassCastException.
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
        break missingId;
      }

      return new ItemOrderConfirmBinding((ConstraintLayout) rootView, delivery, message, rv,
          shopName, textThree, textTwo, viewAreaTwo, viewLineFive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
