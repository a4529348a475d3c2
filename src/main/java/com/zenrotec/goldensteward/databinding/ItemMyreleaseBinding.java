/*
 * Binds the item_myrelease layout, a ConstraintLayout root with one ImageView, eleven TextViews
 * and a plain View. inflate builds the tree and passes it to bind, which resolves all thirteen ids
 * in declared order; a binding is returned only when every lookup succeeds, and otherwise a
 * NullPointerException names the first missing id. Fields are public, final and non-null, so
 * callers can use them without checks once they hold an instance.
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
 * Use the {@link ItemMyreleaseBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemMyreleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textCertification;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textIspush;

  @NonNull
  public final TextView textPersonhouse;

  @NonNull
  public final TextView textRealhouse;

  @NonNull
  public final TextView textRent;

  @NonNull
  public final TextView textRenttype;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after all thirteen lookups returned non-null.
   */
  private ItemMyreleaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textCertification, @NonNull TextView textDelete, @NonNull TextView textEdit,
      @NonNull TextView textInfo, @NonNull TextView textIspush,
      @NonNull TextView textPersonhouse, @NonNull TextView textRealhouse,
      @NonNull TextView textRent, @NonNull TextView textRenttype, @NonNull TextView textShare,
      @NonNull TextView textTitle, @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.textCertification = textCertification;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textInfo = textInfo;
    this.textIspush = textIspush;
    this.textPersonhouse = textPersonhouse;
    this.textRealhouse = textRealhouse;
    this.textRent = textRent;
    this.textRenttype = textRenttype;
    this.textShare = textShare;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyreleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyreleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs to cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_myrelease, parent, false);
    // The flag triggers a manual addView, so true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyreleaseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the id that came back null.
    int id;
    // With thirteen sequential checks, one missing view stops the rest: if text_rent is absent,
    // the first eight succeed, the ninth returns null, and text_rent is reported while
    // text_renttype through view are never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_certification;
      TextView textCertification = rootView.findViewById(id);
      if (textCertification == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_ispush;
      TextView textIspush = rootView.findViewById(id);
      if (textIspush == null) {
        break missingId;
      }

      id = R.id.text_personhouse;
      TextView textPersonhouse = rootView.findViewById(id);
      if (textPersonhouse == null) {
        break missingId;
      }

      id = R.id.text_realhouse;
      TextView textRealhouse = rootView.findViewById(id);
      if (textRealhouse == null) {
        break missingId;
      }

      id = R.id.text_rent;
      TextView textRent = rootView.findViewById(id);
      if (textRent == null) {
        break missingId;
      }

      id = R.id.text_renttype;
      TextView textRenttype = rootView.findViewById(id);
      if (textRenttype == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = rootView.findViewById(id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemMyreleaseBinding((ConstraintLayout) rootView, image, textCertification,
          textDelete, textEdit, textInfo, textIspush, textPersonhouse, textRealhouse, textRent,
          textRenttype, textShare, textTitle, view);
    }
    // getResourceName returns the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
