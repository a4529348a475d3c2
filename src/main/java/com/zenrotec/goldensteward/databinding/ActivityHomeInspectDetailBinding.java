/*
 * Holds direct references to the views of the inspection detail layout so callers can read and set
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required view by id in a fixed order. Only when all are found does it call
 * the private constructor, which copies them into public final fields. The root is kept privately
 * and handed out through getRoot.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldensteward.R;

/**
 * Instances exist only through bind, because the constructor is private, so every instance has
 * passed the full set of lookups and none of its view fields is null.
 */
public final class ActivityHomeInspectDetailBinding {
  /**
   * The outermost LinearLayout is the same object bind received, cast to LinearLayout, and every
   * other referenced view lies in its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ConstraintLayout conTwo;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView detailTv;

  /**
   * imageRv and scheduleRv are bound only as widgets here; this class sets no adapter or layout
   * manager, so the caller must attach both before the lists show items.
   */
  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView localTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final RecyclerView scheduleRv;

  /**
   * The rating bar is referenced as found; its star count, step and value come from the layout or
   * from the caller, never from this class.
   */
  @NonNull
  public final RatingBar scoreRb;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Only stores what bind hands it. Adding a view means adding a field, a parameter here and a
   * matching lookup in bind.
   */
  private ActivityHomeInspectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView classTv, @NonNull TextView codeTv,
      @NonNull ConstraintLayout conOne, @NonNull ConstraintLayout conTwo,
      @NonNull TextView descriptionTv, @NonNull TextView detailTv, @NonNull RecyclerView imageRv,
      @NonNull TextView itemTv, @NonNull LinearLayout llOne, @NonNull TextView localTv,
      @NonNull TextView positionTv, @NonNull RecyclerView scheduleRv, @NonNull RatingBar scoreRb,
      @NonNull TextView stateTv, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textOne, @NonNull TextView textSeven, @NonNull TextView textSix,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull TextView timeTv,
      @NonNull View viewEight, @NonNull View viewFive, @NonNull View viewFour, @NonNull View viewOne,
      @NonNull View viewSeven, @NonNull View viewSix, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.classTv = classTv;
    this.codeTv = codeTv;
    this.conOne = conOne;
    this.conTwo = conTwo;
    this.descriptionTv = descriptionTv;
    this.detailTv = detailTv;
    this.imageRv = imageRv;
    this.itemTv = itemTv;
    this.llOne = llOne;
    this.localTv = localTv;
    this.positionTv = positionTv;
    this.scheduleRv = scheduleRv;
    this.scoreRb = scoreRb;
    this.stateTv = stateTv;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.timeTv = timeTv;
    this.viewEight = viewEight;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the same root object every time: the view whose subtree all the fields point into.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityHomeInspectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityHomeInspectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the call returns the layout's own
    // root, which bind needs, rather than parent. A non-null parent still supplies layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_home_inspect_detail, parent, false);
    // Attaching separately after inflation keeps the layout root as the returned view while still
    // placing it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids; findViewById also matches the view
   * itself. The root must be a LinearLayout, because the constructor call casts it. A root of
   * another type fails with ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityHomeInspectDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    // Lookups run in this fixed order and stop at the first miss. For example, if both barrier and
    // class_tv are absent, only barrier is reported.
    missingId: {
      // id is set before each lookup rather than after, so that at a break it names the view that
      // was not found.
      id = R.id.barrier;
      // findViewById is generic, so the declared type is checked when the result is assigned. A
      // view with id barrier that is not a Barrier throws ClassCastException instead of reaching
      // the missing-id report.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.class_tv;
      TextView classTv = rootView.findViewById(id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.con_one;
      ConstraintLayout conOne = rootView.findViewById(id);
      if (conOne == null) {
        break missingId;
      }

      id = R.id.con_two;
      ConstraintLayout conTwo = rootView.findViewById(id);
      if (conTwo == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = rootView.findViewById(id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.local_tv;
      TextView localTv = rootView.findViewById(id);
      if (localTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.schedule_rv;
      RecyclerView scheduleRv = rootView.findViewById(id);
      if (scheduleRv == null) {
        break missingId;
      }

      id = R.id.score_rb;
      RatingBar scoreRb = rootView.findViewById(id);
      if (scoreRb == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The entries typed as plain View, from viewEight onward, are matched only by id, so any
      // widget class in the layout is accepted for them.
      id = R.id.view_eight;
      View viewEight = rootView.findViewById(id);
      if (viewEight == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = rootView.findViewById(id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_seven;
      View viewSeven = rootView.findViewById(id);
      if (viewSeven == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = rootView.findViewById(id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The argument order must match the
      // constructor's parameters, since many neighbours share the TextView or View type and a swap
      // would compile but bind the wrong views.
      return new ActivityHomeInspectDetailBinding((LinearLayout) rootView, barrier, classTv, codeTv,
          conOne, conTwo, descriptionTv, detailTv, imageRv, itemTv, llOne, localTv, positionTv,
          scheduleRv, scoreRb, stateTv, textFive, textFour, textOne, textSeven, textSix, textThree,
          textTwo, timeTv, viewEight, viewFive, viewFour, viewOne, viewSeven, viewSix, viewThree,
          viewTwo);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; for
    // a missing class_tv the message ends in id/class_tv. The String shares the block label's
    // name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks one of these views fail at bind time, rather than
    // leaving a null field to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
