/*
 * Binds an item_contactlist row, a ConstraintLayout with a CircleImageView, a second image and two
 * text views. inflate builds the view tree and hands it to bind, which looks up the four children
 * in declaration order. A missing child ends the search and becomes an exception naming its id, so
 * a returned binding never holds a null view.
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
import com.zenrotec.view.CircleImageView;

public final class ItemContactlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view under R.id.image must be that class or a subclass, or
   * the lookup's cast throws.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTitle;

  private ItemContactlistBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView image,
      @NonNull ImageView imagePhone, @NonNull TextView textPhone, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imagePhone = imagePhone;
    this.textPhone = textPhone;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contactlist, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // The assignment casts findViewById's result to CircleImageView; a plain ImageView under
      // this id throws ClassCastException rather than being reported as missing.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast assumes a ConstraintLayout.
      return new ItemContactlistBinding((ConstraintLayout) rootView, image, imagePhone, textPhone,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
