/*
 * Gives direct access to the views of the item_homelease layout: one ImageView and seven TextViews
 * under a ConstraintLayout root. Both inflate overloads inflate that layout and delegate to bind,
 * which does all the view lookups. bind checks the eight IDs in a fixed order and constructs the
 * binding only after every one is found, so each public field is non-null. A missing view ends the
 * checks at once with a NullPointerException naming its ID, and a view of the wrong type fails its
 * cast instead.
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

import com.zenrotec.goldensteward.R;

/**
 * Instances can be created only through bind or the inflate overloads, because the constructor is
 * private.
 */
public final class ItemHomeleaseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textCertification;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textPersonhouse;

  @NonNull
  public final TextView textRealhouse;

  @NonNull
  public final TextView textRent;

  @NonNull
  public final TextView textRenttype;

  @NonNull
  public final TextView textTitle;

  private ItemHomeleaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textCertification, @NonNull TextView textInfo,
      @NonNull TextView textPersonhouse, @NonNull TextView textRealhouse,
      @NonNull TextView textRent, @NonNull TextView textRenttype, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textCertification = textCertification;
    this.textInfo = textInfo;
    this.textPersonhouse = textPersonhouse;
    this.textRealhouse = textRealhouse;
    this.textRent = textRent;
    this.textRenttype = textRenttype;
    this.textTitle = textTitle;
  }

  @NonNull
  public View getRoot() {
    // Same instance as getRootLayout, typed as View for generic callers.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemHomeleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent and no attachment, so the root's layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so LayoutInflater returns the item root; the parent,
    // if any, is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.item_homelease, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeleaseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still names that view; with image present but text_info absent, id is text_info and the
    // later IDs are never checked.
    missingId: {
      // The view with this ID must be an ImageView, or the cast throws ClassCastException.
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_certification;
      TextView textCertification = (TextView) rootView.findViewById(id);
      if (textCertification == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = (TextView) rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_personhouse;
      TextView textPersonhouse = (TextView) rootView.findViewById(id);
      if (textPersonhouse == null) {
        break missingId;
      }

      id = R.id.text_realhouse;
      TextView textRealhouse = (TextView) rootView.findViewById(id);
      if (textRealhouse == null) {
        break missingId;
      }

      id = R.id.text_rent;
      TextView textRent = (TextView) rootView.findViewById(id);
      if (textRent == null) {
        break missingId;
      }

      id = R.id.text_renttype;
      TextView textRenttype = (TextView) rootView.findViewById(id);
      if (textRenttype == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemHomeleaseBinding((ConstraintLayout) rootView, image, textCertification,
          textInfo, textPersonhouse, textRealhouse, textRent, textRenttype, textTitle);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
