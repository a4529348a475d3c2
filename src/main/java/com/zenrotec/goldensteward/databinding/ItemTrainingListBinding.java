/*
 * Wraps item_training_list, a LinearLayout root with an ImageView and two TextViews. inflate
 * creates the views and hands the root to bind. bind requires tel_training, tv_training_address
 * and tv_training_title in that order, and returns a binding referencing all three or throws
 * naming the first one that is absent.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemTrainingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView telTraining;

  @NonNull
  public final TextView tvTrainingAddress;

  @NonNull
  public final TextView tvTrainingTitle;

  private ItemTrainingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView telTraining,
      @NonNull TextView tvTrainingAddress, @NonNull TextView tvTrainingTitle) {
    this.rootView = rootView;
    this.telTraining = telTraining;
    this.tvTrainingAddress = tvTrainingAddress;
    this.tvTrainingTitle = tvTrainingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only its layout params here; the inflated root is returned and is attached
    // below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_training_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception after a break names the failing view;
    // if tel_training exists but tv_training_address does not, id stays R.id.tv_training_address
    // and tv_training_title is never searched.
    missingId: {
      id = R.id.tel_training;
      ImageView telTraining = rootView.findViewById(id);
      if (telTraining == null) {
        break missingId;
      }

      id = R.id.tv_training_address;
      TextView tvTrainingAddress = rootView.findViewById(id);
      if (tvTrainingAddress == null) {
        break missingId;
      }

      id = R.id.tv_training_title;
      TextView tvTrainingTitle = rootView.findViewById(id);
      if (tvTrainingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTrainingListBinding((LinearLayout) rootView, telTraining, tvTrainingAddress,
          tvTrainingTitle);
    }
    // Reached only after a break; the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
