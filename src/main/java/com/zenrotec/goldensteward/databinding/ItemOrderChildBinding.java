/*
 * Binds the item_order_child layout, a ConstraintLayout root with one ImageView and five TextViews
 * (amount, content, price, standard, text). inflate builds the tree and delegates to bind, which
 * checks the six ids in order and throws on the first absent one, so a returned binding always has
 * all six set.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

/**
 * Use the {@link ItemOrderChildBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemOrderChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this; its arguments must follow this order, since amount, content, price,
   * standard and text are all TextViews and a swap would still compile.
   */
  private ItemOrderChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView content, @NonNull ImageView image, @NonNull TextView price,
      @NonNull TextView standard, @NonNull TextView text) {
    this.rootView = rootView;
    this.amount = amount;
    this.content = content;
    this.image = image;
    this.price = price;
    this.standard = standard;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; attaching, if
    // asked, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChildBinding bind(@NonNull View rootView) {
    int id;
    // Each null breaks out with id left at that lookup: if only price is missing, amount, content
    // and image resolve and the exception names price.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      // The assignment casts to ImageView, so a non-ImageView under this id throws
      // ClassCastException.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemOrderChildBinding((ConstraintLayout) rootView, amount, content, image, price,
          standard, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
