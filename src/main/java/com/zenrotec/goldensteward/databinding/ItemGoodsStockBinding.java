/*
 * Binds the item_goods_stock layout, whose root is itself a RadioButton with no child views to
 * look up. inflate produces the button, and bind only null-checks and casts it, so getRoot()
 * returns the button directly.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemGoodsStockBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemGoodsStockBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsStockBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; no resource lookup takes place.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RadioButton fails this cast with ClassCastException.
    return new ItemGoodsStockBinding((RadioButton) rootView);
  }
}
