/*
 * Ties the activity_payfinal layout to typed fields. inflate builds the view tree and always
 * passes its root to bind, and bind finds each of fifteen required children by id. The private
 * constructor then stores what bind found. Control moves one way, from inflate to bind to the
 * constructor, so bind is the one place where the layout's contents are checked. A binding is
 * either complete, with every field non-null, or never made, because bind throws at the first id
 * it cannot find. The view with id include is kept not as a plain view but wrapped in a
 * TitleWhiteThemeBinding.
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

public final class ActivityPayfinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imageAlipay;

  @NonNull
  public final ImageView imageWxpay;

  /**
   * Nested binding built from the view with id include; the header's own children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textAlipay;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textWay;

  @NonNull
  public final TextView textWxpay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewAlipay;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewWxpay;

  /**
   * Several parameters share a type, so their order must match the argument order in bind exactly;
   * a swap would still compile but put the wrong view in a field.
   */
  private ActivityPayfinalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull ImageView imageAlipay, @NonNull ImageView imageWxpay,
      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textAlipay,
      @NonNull TextView textPrice, @NonNull TextView textWay, @NonNull TextView textWxpay,
      @NonNull TextView tvPrice, @NonNull View viewAlipay, @NonNull View viewArea,
      @NonNull View viewLine, @NonNull View viewLineThree, @NonNull View viewLineTwo,
      @NonNull View viewWxpay) {
    this.rootView = rootView;
    this.enter = enter;
    this.imageAlipay = imageAlipay;
    this.imageWxpay = imageWxpay;
    this.include = include;
    this.textAlipay = textAlipay;
    this.textPrice = textPrice;
    this.textWay = textWay;
    this.textWxpay = textWxpay;
    this.tvPrice = tvPrice;
    this.viewAlipay = viewAlipay;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.viewWxpay = viewWxpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayfinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container and is returned
    // detached; the caller adds it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayfinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams for the
    // root; attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.activity_payfinal, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayfinalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup and never changed after one, so at a break it still holds
      // the id that findViewById failed to find.
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image_alipay;
      ImageView imageAlipay = rootView.findViewById(id);
      if (imageAlipay == null) {
        break missingId;
      }

      id = R.id.image_wxpay;
      ImageView imageWxpay = rootView.findViewById(id);
      if (imageWxpay == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View and handed to TitleWhiteThemeBinding.bind at once, before the later
      // ids are checked.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_alipay;
      TextView textAlipay = rootView.findViewById(id);
      if (textAlipay == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_way;
      TextView textWay = rootView.findViewById(id);
      if (textWay == null) {
        break missingId;
      }

      id = R.id.text_wxpay;
      TextView textWxpay = rootView.findViewById(id);
      if (textWxpay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_alipay;
      View viewAlipay = rootView.findViewById(id);
      if (viewAlipay == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_wxpay;
      View viewWxpay = rootView.findViewById(id);
      if (viewWxpay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast needs the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise, even though every child was
      // found.
      return new ActivityPayfinalBinding((ConstraintLayout) rootView, enter, imageAlipay,
          imageWxpay, binding_include, textAlipay, textPrice, textWay, textWxpay, tvPrice,
          viewAlipay, viewArea, viewLine, viewLineThree, viewLineTwo, viewWxpay);
    }
    // For example, a missing R.id.enter gives "Missing required view with ID:
    // com.zenrotec.goldensteward:id/enter".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a layout without a required id, not a null argument; only the
    // first missing id is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
