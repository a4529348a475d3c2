/*
 * Binds the views of the activity_touraround_info layout to typed final fields, so callers reach
 * them without their own findViewById calls. A caller either calls inflate, which builds the
 * layout and hands its root to bind, or calls bind directly on a root it already has. bind looks
 * up each required id under that root in a fixed order and wraps the view with id include in a
 * TitleWhiteThemeBinding. It builds the object only when every lookup succeeds; the first id not
 * found ends the search with a NullPointerException naming it. getRoot returns the root that bind
 * was given, cast to ConstraintLayout.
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
import com.zenrotec.view.customview.ImageCycleView;

public final class ActivityTouraroundInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view that bind searched, so every
   * public field below was found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLocal;

  /**
   * Holds a nested binding, not a view: bind passes the element with id include to
   * TitleWhiteThemeBinding.bind and stores the result here.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textApply;

  @NonNull
  public final TextView textClickOne;

  @NonNull
  public final TextView textClickTwo;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOver;

  @NonNull
  public final TextView textPerview;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvContext;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineGreen;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Typed as the custom ImageCycleView, so bind needs the element with id vp_image to be that
   * class, not just any View.
   */
  @NonNull
  public final ImageCycleView vpImage;

  /**
   * Private, so instances come only from bind, and inflate reaches it through bind too; every
   * argument has already passed bind's null checks.
   */
  private ActivityTouraroundInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLocal, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView textApply, @NonNull TextView textClickOne, @NonNull TextView textClickTwo,
      @NonNull TextView textLocal, @NonNull TextView textName, @NonNull TextView textOne,
      @NonNull TextView textOver, @NonNull TextView textPerview, @NonNull TextView textPrice,
      @NonNull TextView textThree, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textTwo, @NonNull TextView tvContext, @NonNull View viewArea,
      @NonNull View viewLineFour, @NonNull View viewLineGreen, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo, @NonNull ImageCycleView vpImage) {
    this.rootView = rootView;
    this.imageLocal = imageLocal;
    this.include = include;
    this.textApply = textApply;
    this.textClickOne = textClickOne;
    this.textClickTwo = textClickTwo;
    this.textLocal = textLocal;
    this.textName = textName;
    this.textOne = textOne;
    this.textOver = textOver;
    this.textPerview = textPerview;
    this.textPrice = textPrice;
    this.textThree = textThree;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTwo = textTwo;
    this.tvContext = tvContext;
    this.viewArea = viewArea;
    this.viewLineFour = viewLineFour;
    this.viewLineGreen = viewLineGreen;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouraroundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent and the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouraroundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is always false here and is done by the next step instead.
    View root = inflater.inflate(R.layout.activity_touraround_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTouraroundInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and full success
    // returns from inside, so the lines after the block run only on failure.
    missingId: {
      // Ids are checked in alphabetical order of their names, not layout order; if both text_price
      // and view_area were missing, text_price would be the one reported.
      id = R.id.image_local;
      ImageView imageLocal = rootView.findViewById(id);
      if (imageLocal == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include view is wrapped at once, before the later lookups, so an exception from
      // TitleWhiteThemeBinding.bind would surface ahead of any later missing id.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_apply;
      TextView textApply = rootView.findViewById(id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.text_click_one;
      TextView textClickOne = rootView.findViewById(id);
      if (textClickOne == null) {
        break missingId;
      }

      id = R.id.text_click_two;
      TextView textClickTwo = rootView.findViewById(id);
      if (textClickTwo == null) {
        break missingId;
      }

      id = R.id.text_local;
      TextView textLocal = rootView.findViewById(id);
      if (textLocal == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_over;
      TextView textOver = rootView.findViewById(id);
      if (textOver == null) {
        break missingId;
      }

      id = R.id.text_perview;
      TextView textPerview = rootView.findViewById(id);
      if (textPerview == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_green;
      View viewLineGreen = rootView.findViewById(id);
      if (viewLineGreen == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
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

      id = R.id.vp_image;
      // findViewById is generic, so the cast happens at this assignment: a view with id vp_image
      // of another class throws ClassCastException here instead of reaching the null check.
      ImageCycleView vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though all ids were found.
      return new ActivityTouraroundInfoBinding((ConstraintLayout) rootView, imageLocal,
          binding_include, textApply, textClickOne, textClickTwo, textLocal, textName, textOne,
          textOver, textPerview, textPrice, textThree, textTime, textTitle, textTwo, tvContext,
          viewArea, viewLineFour, viewLineGreen, viewLineOne, viewLineThree, viewLineTwo, vpImage);
    }
    // getResourceName gives the package-qualified form, e.g.
    // "com.zenrotec.goldensteward:id/text_price" if text_price were the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception rather than returned as null, which keeps the
    // @NonNull return and fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
