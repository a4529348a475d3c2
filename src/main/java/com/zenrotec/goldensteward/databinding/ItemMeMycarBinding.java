/*
 * Binds the item_me_mycar layout: either inflate overload builds the view tree and passes its root
 * to bind, which looks up the ten child views in a fixed order and either returns an instance
 * holding all of them or throws, naming the first id it failed to find. All fields are final and
 * set once, so a binding always refers to one view tree.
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
 * Use the {@link ItemMeMycarBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemMeMycarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCar;

  @NonNull
  public final TextView tvCarcolor;

  @NonNull
  public final TextView tvCardate;

  @NonNull
  public final TextView tvCarlocation;

  @NonNull
  public final TextView tvCarname;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvInout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineColumn;

  /**
   * Private, so bind is the only path to an instance and every argument comes from one successful
   * lookup pass.
   */
  private ItemMeMycarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCar,
      @NonNull TextView tvCarcolor, @NonNull TextView tvCardate, @NonNull TextView tvCarlocation,
      @NonNull TextView tvCarname, @NonNull TextView tvFee, @NonNull TextView tvInout,
      @NonNull TextView tvStatus, @NonNull View viewLine, @NonNull View viewLineColumn) {
    this.rootView = rootView;
    this.imageCar = imageCar;
    this.tvCarcolor = tvCarcolor;
    this.tvCardate = tvCardate;
    this.tvCarlocation = tvCarlocation;
    this.tvCarname = tvCarname;
    this.tvFee = tvFee;
    this.tvInout = tvInout;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
    this.viewLineColumn = viewLineColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMycarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root; the
    // parent, if given, only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_me_mycar, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMycarBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; after a break it still names the missing view for
    // the message below.
    int id;
    // The first null lookup breaks out of this block, skipping the remaining lookups and the
    // constructor. If tv_cardate is absent, image_car and tv_carcolor resolve, id stays at
    // tv_cardate, and that is the name reported.
    missingId: {
      id = R.id.image_car;
      ImageView imageCar = rootView.findViewById(id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.tv_carcolor;
      TextView tvCarcolor = rootView.findViewById(id);
      if (tvCarcolor == null) {
        break missingId;
      }

      id = R.id.tv_cardate;
      TextView tvCardate = rootView.findViewById(id);
      if (tvCardate == null) {
        break missingId;
      }

      id = R.id.tv_carlocation;
      TextView tvCarlocation = rootView.findViewById(id);
      if (tvCarlocation == null) {
        break missingId;
      }

      id = R.id.tv_carname;
      TextView tvCarname = rootView.findViewById(id);
      if (tvCarname == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_inout;
      TextView tvInout = rootView.findViewById(id);
      if (tvInout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_column;
      View viewLineColumn = rootView.findViewById(id);
      if (viewLineColumn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemMeMycarBinding((ConstraintLayout) rootView, imageCar, tvCarcolor, tvCardate,
          tvCarlocation, tvCarname, tvFee, tvInout, tvStatus, viewLine, viewLineColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
