/*
 * Wraps the fragment_main_me view tree in an object with one final field per required view.
 * inflate builds the tree and hands it to bind. bind finds every child by id in a fixed order and
 * calls the private constructor only after all of them are found. A caller therefore gets either a
 * binding whose public fields are all non-null, or an exception naming the first absent id. The
 * object holds references and no other state, so its fields always point into the tree that was
 * bound.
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
import com.zenrotec.view.CircleImageView;

public final class FragmentMainMeBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout
   * only in its final return, after every child lookup has passed. A root of another type
   * therefore fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first id bind searches. If it is absent, as when a view from some other layout is
   * passed, no further lookup runs and the error names con_center.
   */
  @NonNull
  public final ConstraintLayout conCenter;

  @NonNull
  public final ImageView imageCar;

  /**
   * Typed as CircleImageView, so the assignment in bind is a checked cast: a view under
   * image_human of any other class throws ClassCastException instead of giving the missing-view
   * message.
   */
  @NonNull
  public final CircleImageView imageHuman;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final ImageView imagePublish;

  @NonNull
  public final ImageView imageRedpoint;

  @NonNull
  public final ImageView imageSetting;

  /**
   * The TextView fields likewise fail with ClassCastException if their id is held by something
   * that is not a TextView or a subclass of it.
   */
  @NonNull
  public final TextView textAccess;

  @NonNull
  public final TextView textAccessTwo;

  @NonNull
  public final TextView textCar;

  @NonNull
  public final TextView textCommunity;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textFace;

  @NonNull
  public final TextView textFamily;

  @NonNull
  public final TextView textFeedback;

  @NonNull
  public final TextView textMycar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textPublish;

  @NonNull
  public final TextView textShortcut;

  /**
   * The view_* fields are plain View, so any widget under those ids satisfies bind; only a missing
   * id makes them fail.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so every instance comes from bind, which has already checked each argument is
   * non-null; the constructor stores the references as given and does no checks of its own.
   */
  private FragmentMainMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conCenter, @NonNull ImageView imageCar,
      @NonNull CircleImageView imageHuman, @NonNull ImageView imageMessage,
      @NonNull ImageView imageOrder, @NonNull ImageView imagePublish,
      @NonNull ImageView imageRedpoint, @NonNull ImageView imageSetting,
      @NonNull TextView textAccess, @NonNull TextView textAccessTwo, @NonNull TextView textCar,
      @NonNull TextView textCommunity, @NonNull TextView textEdit, @NonNull TextView textFace,
      @NonNull TextView textFamily, @NonNull TextView textFeedback, @NonNull TextView textMycar,
      @NonNull TextView textName, @NonNull TextView textOrder, @NonNull TextView textPublish,
      @NonNull TextView textShortcut, @NonNull View viewFive, @NonNull View viewFour,
      @NonNull View viewLineFive, @NonNull View viewLineFour, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo, @NonNull View viewOne,
      @NonNull View viewSix, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.conCenter = conCenter;
    this.imageCar = imageCar;
    this.imageHuman = imageHuman;
    this.imageMessage = imageMessage;
    this.imageOrder = imageOrder;
    this.imagePublish = imagePublish;
    this.imageRedpoint = imageRedpoint;
    this.imageSetting = imageSetting;
    this.textAccess = textAccess;
    this.textAccessTwo = textAccessTwo;
    this.textCar = textCar;
    this.textCommunity = textCommunity;
    this.textEdit = textEdit;
    this.textFace = textFace;
    this.textFamily = textFamily;
    this.textFeedback = textFeedback;
    this.textMycar = textMycar;
    this.textName = textName;
    this.textOrder = textOrder;
    this.textPublish = textPublish;
    this.textShortcut = textShortcut;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.viewOne = viewOne;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the very view given to bind, not a copy. After inflate it is the new tree, which has a
   * parent only if attachToParent was true.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have nothing to build layout params
    // from, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent. Here parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_main_me, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, since nothing
      // above checks parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one made by inflate. findViewById
   * searches the view itself and all its descendants, so an id matched deeper in the tree still
   * counts.
   */
  @NonNull
  public static FragmentMainMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first absent one. For
      // example, with text_face and view_two both missing, the break comes while id holds
      // R.id.text_face, and view_two is never searched.
      id = R.id.con_center;
      ConstraintLayout conCenter = rootView.findViewById(id);
      if (conCenter == null) {
        break missingId;
      }

      id = R.id.image_car;
      ImageView imageCar = rootView.findViewById(id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.image_human;
      CircleImageView imageHuman = rootView.findViewById(id);
      if (imageHuman == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_order;
      ImageView imageOrder = rootView.findViewById(id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.image_publish;
      ImageView imagePublish = rootView.findViewById(id);
      if (imagePublish == null) {
        break missingId;
      }

      id = R.id.image_redpoint;
      ImageView imageRedpoint = rootView.findViewById(id);
      if (imageRedpoint == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.text_access;
      TextView textAccess = rootView.findViewById(id);
      if (textAccess == null) {
        break missingId;
      }

      id = R.id.text_access_two;
      TextView textAccessTwo = rootView.findViewById(id);
      if (textAccessTwo == null) {
        break missingId;
      }

      id = R.id.text_car;
      TextView textCar = rootView.findViewById(id);
      if (textCar == null) {
        break missingId;
      }

      id = R.id.text_community;
      TextView textCommunity = rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_face;
      TextView textFace = rootView.findViewById(id);
      if (textFace == null) {
        break missingId;
      }

      id = R.id.text_family;
      TextView textFamily = rootView.findViewById(id);
      if (textFamily == null) {
        break missingId;
      }

      id = R.id.text_feedback;
      TextView textFeedback = rootView.findViewById(id);
      if (textFeedback == null) {
        break missingId;
      }

      id = R.id.text_mycar;
      TextView textMycar = rootView.findViewById(id);
      if (textMycar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_order;
      TextView textOrder = rootView.findViewById(id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.text_publish;
      TextView textPublish = rootView.findViewById(id);
      if (textPublish == null) {
        break missingId;
      }

      id = R.id.text_shortcut;
      TextView textShortcut = rootView.findViewById(id);
      if (textShortcut == null) {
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

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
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

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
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

      // Reached only after all 32 lookups found a view. The root cast happens here, so a wrong
      // root type surfaces only for an otherwise complete tree.
      return new FragmentMainMeBinding((ConstraintLayout) rootView, conCenter, imageCar, imageHuman,
          imageMessage, imageOrder, imagePublish, imageRedpoint, imageSetting, textAccess,
          textAccessTwo, textCar, textCommunity, textEdit, textFace, textFamily, textFeedback,
          textMycar, textName, textOrder, textPublish, textShortcut, viewFive, viewFour,
          viewLineFive, viewLineFour, viewLineOne, viewLineThree, viewLineTwo, viewOne, viewSix,
          viewThree, viewTwo);
    }
    // Turns the int id into its package:type/entry name, so for the example above the message ends
    // in id/text_face rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown, never returned as null, which keeps the @NonNull contract; code
    // that must tolerate a partial layout has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
