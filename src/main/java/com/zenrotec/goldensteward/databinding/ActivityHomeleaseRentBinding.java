/*
 * Holds typed references to the views of the activity_homelease_rent layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up all 33 child
 * views by id, stops and throws at the first one that is absent, and otherwise hands every
 * reference to the private constructor. Every field is final and set once, so one instance can be
 * kept as long as its views and read without repeating the lookups.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityHomeleaseRentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final EditText etClass;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvRentType;

  @NonNull
  public final TextView textClass;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textElevator;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFloor;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrientation;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvEnter;

  /**
   * Declared as plain View, so bind accepts whatever widget class carries this id; viewOne through
   * viewNine and viewEnd are declared the same way.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewNine;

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
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null, which is what makes the NonNull annotations on these fields hold.
   */
  private ActivityHomeleaseRentBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constrain, @NonNull EditText etClass, @NonNull EditText etMoney,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvRentType, @NonNull TextView textClass,
      @NonNull TextView textEight, @NonNull TextView textElevator, @NonNull TextView textFive,
      @NonNull TextView textFloor, @NonNull TextView textFour, @NonNull TextView textNine,
      @NonNull TextView textOne, @NonNull TextView textOrientation, @NonNull TextView textSeven,
      @NonNull TextView textSix, @NonNull TextView textStyle, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull TextView textType, @NonNull TextView tvEnter,
      @NonNull View view, @NonNull View viewEight, @NonNull View viewEnd, @NonNull View viewFive,
      @NonNull View viewFour, @NonNull View viewNine, @NonNull View viewOne, @NonNull View viewSeven,
      @NonNull View viewSix, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constrain = constrain;
    this.etClass = etClass;
    this.etMoney = etMoney;
    this.rvImage = rvImage;
    this.rvRentType = rvRentType;
    this.textClass = textClass;
    this.textEight = textEight;
    this.textElevator = textElevator;
    this.textFive = textFive;
    this.textFloor = textFloor;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    this.textOrientation = textOrientation;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textStyle = textStyle;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textType = textType;
    this.tvEnter = tvEnter;
    this.view = view;
    this.viewEight = viewEight;
    this.viewEnd = viewEnd;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewNine = viewNine;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very root that was passed to bind, so adding it to or removing it from a parent
    // moves the same tree the bound fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityHomeleaseRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout params from a
    // parent, and the addView branch in the overload below is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleaseRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching: the parent is still used to
    // build layout params for the root, while inflating straight into the parent would make
    // inflate return the parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_homelease_rent, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseRentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Labeled block: each lookup that returns null breaks out to the throw below, so the return
    // inside is reached only when all 33 views were found. Lookups run in a fixed order and stop
    // at the first miss; if tv_enter is absent, the 21 earlier lookups succeed, the 22nd sets id
    // to R.id.tv_enter and breaks, and the 11 later ids are never checked, so only one missing
    // view is reported per call.
    missingId: {
      id = R.id.barrier;
      // findViewById searches rootView and its descendants and its result is cast to the assigned
      // type, so a view with this id that is not a Barrier fails with ClassCastException here
      // rather than with the missing-view message; the same holds for every typed lookup below.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constrain;
      ConstraintLayout constrain = rootView.findViewById(id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.et_class;
      EditText etClass = rootView.findViewById(id);
      if (etClass == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_rent_type;
      RecyclerView rvRentType = rootView.findViewById(id);
      if (rvRentType == null) {
        break missingId;
      }

      id = R.id.text_class;
      TextView textClass = rootView.findViewById(id);
      if (textClass == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = rootView.findViewById(id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_elevator;
      TextView textElevator = rootView.findViewById(id);
      if (textElevator == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_floor;
      TextView textFloor = rootView.findViewById(id);
      if (textFloor == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_nine;
      TextView textNine = rootView.findViewById(id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_orientation;
      TextView textOrientation = rootView.findViewById(id);
      if (textOrientation == null) {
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

      id = R.id.text_style;
      TextView textStyle = rootView.findViewById(id);
      if (textStyle == null) {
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

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_eight;
      View viewEight = rootView.findViewById(id);
      if (viewEight == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = rootView.findViewById(id);
      if (viewEnd == null) {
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

      id = R.id.view_nine;
      View viewNine = rootView.findViewById(id);
      if (viewNine == null) {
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

      // The cast to LinearLayout runs only after every lookup succeeded, so a root of another
      // class gets through all 33 lookups and then fails here with ClassCastException.
      return new ActivityHomeleaseRentBinding((LinearLayout) rootView, barrier, constrain, etClass,
          etMoney, rvImage, rvRentType, textClass, textEight, textElevator, textFive, textFloor,
          textFour, textNine, textOne, textOrientation, textSeven, textSix, textStyle, textThree,
          textTwo, textType, tvEnter, view, viewEight, viewEnd, viewFive, viewFour, viewNine,
          viewOne, viewSeven, viewSix, viewThree, viewTwo);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, for example
    // ending in id/tv_enter, and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps an absent view from surfacing later as a null dereference
    // on a field declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
