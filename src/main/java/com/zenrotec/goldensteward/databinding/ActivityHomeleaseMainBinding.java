/*
 * Binds the activity_homelease_main layout, a LinearLayout root with five required children, into
 * final typed fields. inflate builds the tree and passes it to bind. bind looks up each child by
 * ID and constructs the instance only if all are present; otherwise it throws a
 * NullPointerException naming the first absent ID.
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
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

public final class ActivityHomeleaseMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfoBack;

  @NonNull
  public final TextView textRent;

  @NonNull
  public final TextView textSell;

  @NonNull
  public final TextView textviewRelease;

  @NonNull
  public final ViewPager viewpagerInfoBar;

  /**
   * Private so that only bind creates instances, after its null checks.
   */
  private ActivityHomeleaseMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewInfoBack, @NonNull TextView textRent, @NonNull TextView textSell,
      @NonNull TextView textviewRelease, @NonNull ViewPager viewpagerInfoBar) {
    this.rootView = rootView;
    this.imageViewInfoBack = imageViewInfoBack;
    this.textRent = textRent;
    this.textSell = textSell;
    this.textviewRelease = textviewRelease;
    this.viewpagerInfoBar = viewpagerInfoBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeleaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation and is attached afterwards with
   * addView, so a null parent combined with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityHomeleaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homelease_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if textview_release is the first missing ID, the three earlier lookups succeed,
    // id is left at R.id.textview_release, and the break reports that name.
    missingId: {
      id = R.id.imageView_info_back;
      ImageView imageViewInfoBack = rootView.findViewById(id);
      if (imageViewInfoBack == null) {
        break missingId;
      }

      id = R.id.text_rent;
      TextView textRent = rootView.findViewById(id);
      if (textRent == null) {
        break missingId;
      }

      id = R.id.text_sell;
      TextView textSell = rootView.findViewById(id);
      if (textSell == null) {
        break missingId;
      }

      id = R.id.textview_release;
      TextView textviewRelease = rootView.findViewById(id);
      if (textviewRelease == null) {
        break missingId;
      }

      id = R.id.viewpager_info_bar;
      ViewPager viewpagerInfoBar = rootView.findViewById(id);
      if (viewpagerInfoBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. Arguments must
      // stay in the constructor's positional order, since three of them share the TextView type.
      return new ActivityHomeleaseMainBinding((LinearLayout) rootView, imageViewInfoBack, textRent,
          textSell, textviewRelease, viewpagerInfoBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
