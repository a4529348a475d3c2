/*
 * Binds the activity_homelease_release screen, whose ConstraintLayout root holds five ImageViews,
 * an included title bar and three plain Views. inflate creates the layout and passes its root to
 * bind. bind finds each ID under that root, wraps the title include in a TitleWhiteThemeBinding
 * and returns the filled binding, or throws naming the first missing ID.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityHomeleasereleaseBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout, unlike the LinearLayout roots of the other two bindings; bind
   * casts to this type.
   */
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final ImageView imageRelease;

  public final ImageView imageSell;

  public final ImageView imageToRelease;

  public final ImageView imageToSell;

  /**
   * Nested binding for the included title bar, so its inner views are reached through include
   * rather than by separate lookups here.
   */
  public final TitleWhiteThemeBinding include;

  public final View view;

  public final View viewOne;

  public final View viewTwo;

  private ActivityHomeleasereleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageRelease, @NonNull ImageView imageSell,
      @NonNull ImageView imageToRelease, @NonNull ImageView imageToSell,
      @NonNull TitleWhiteThemeBinding include, @NonNull View view, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.image = image;
    this.imageRelease = imageRelease;
    this.imageSell = imageSell;
    this.imageToRelease = imageToRelease;
    this.imageToSell = imageToSell;
    this.include = include;
    this.view = view;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeleasereleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleasereleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is always this layout's own root; parent
    // only supplies layout params and is attached below when asked.
    View root = inflater.inflate(R.layout.activity_homeleaserelease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleasereleaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from any check leaves id set to the missing view's ID; only the final return avoids
    // the throw after this block.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_release;
      ImageView imageRelease = rootView.findViewById(id);
      if (imageRelease == null) {
        break missingId;
      }

      id = R.id.image_sell;
      ImageView imageSell = rootView.findViewById(id);
      if (imageSell == null) {
        break missingId;
      }

      id = R.id.image_to_release;
      ImageView imageToRelease = rootView.findViewById(id);
      if (imageToRelease == null) {
        break missingId;
      }

      id = R.id.image_to_sell;
      ImageView imageToSell = rootView.findViewById(id);
      if (imageToSell == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built only after the include view is found, so a missing include is reported by its own ID
      // before the nested lookups run.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every lookup succeeded.
      return new ActivityHomeleasereleaseBinding((ConstraintLayout) rootView, image, imageRelease,
          imageSell, imageToRelease, imageToSell, binding_include, view, viewOne, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
