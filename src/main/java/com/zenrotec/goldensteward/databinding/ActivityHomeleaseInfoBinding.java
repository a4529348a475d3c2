/*
 * Gives typed, non-null access to the views of the activity_homelease_info layout: a
 * RelativeLayout root and fifty-one child views found by ID. Callers either inflate the layout,
 * which hands the new tree to bind, or call bind directly on a tree they already have. bind looks
 * up every child in a fixed sequence. Only when all are found does it pass them to the private
 * constructor, so an instance never holds a null view. An absent ID ends the lookups and raises a
 * NullPointerException naming that ID.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

/**
 * Instances cannot change: every field is final and set once by the constructor, and the class is
 * final, so no subclass can add state.
 */
public final class ActivityHomeleaseInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The type is guaranteed by the cast applied in bind
   * to the tree it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field references one child found in the root tree by the matching R.id constant.
   * Each is final and was checked non-null in bind, so callers can use it without null checks.
   * Field names follow the layout IDs with underscores removed and the next letter capitalised;
   * for example, text_area becomes textArea and rl_title becomes rlTitle.
   */
  @NonNull
  public final ConstraintLayout contra;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRealhouse;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textBuilding;

  @NonNull
  public final TextView textClass;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textElevator;

  @NonNull
  public final TextView textFloor;

  @NonNull
  public final TextView textHousetype;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textNopush;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrientation;

  @NonNull
  public final TextView textProperty;

  @NonNull
  public final TextView textRealhouse;

  @NonNull
  public final TextView textRent;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTruehouse;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textYears;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvElevator;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHousetype;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYears;

  /**
   * Declared as plain View, so the lookup for this ID accepts any widget class, and callers need a
   * cast to reach widget-specific methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Typed as the androidx ViewPager, so the view declared with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewpage;

  /**
   * Private so that bind is the only creator, which means every argument has already passed a null
   * check. Parameters are positional and many share the TextView type, so the order here and in
   * the call in bind must match exactly. Swapping two compiles, but wires each field to the
   * other's view.
   */
  private ActivityHomeleaseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contra, @NonNull ImageView imageBack,
      @NonNull ImageView imageRealhouse, @NonNull ImageView imageShare, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scroll, @NonNull TextView textArea,
      @NonNull TextView textBuilding, @NonNull TextView textClass, @NonNull TextView textDelete,
      @NonNull TextView textEdit, @NonNull TextView textElevator, @NonNull TextView textFloor,
      @NonNull TextView textHousetype, @NonNull TextView textInfo, @NonNull TextView textNopush,
      @NonNull TextView textNumber, @NonNull TextView textOne, @NonNull TextView textOrientation,
      @NonNull TextView textProperty, @NonNull TextView textRealhouse, @NonNull TextView textRent,
      @NonNull TextView textStyle, @NonNull TextView textTitle, @NonNull TextView textTruehouse,
      @NonNull TextView textTwo, @NonNull TextView textYears, @NonNull TextView tvArea,
      @NonNull TextView tvBuilding, @NonNull TextView tvClass, @NonNull TextView tvConfig,
      @NonNull TextView tvElevator, @NonNull TextView tvFloor, @NonNull TextView tvHousetype,
      @NonNull TextView tvInfo, @NonNull TextView tvOrientation, @NonNull TextView tvPhone,
      @NonNull TextView tvProperty, @NonNull TextView tvRent, @NonNull TextView tvStyle,
      @NonNull TextView tvTitle, @NonNull TextView tvYears, @NonNull View view,
      @NonNull View viewCenter, @NonNull View viewFour, @NonNull View viewLine,
      @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo,
      @NonNull ViewPager viewpage) {
    // Plain assignments with no further checks, since bind has already verified each argument.
    this.rootView = rootView;
    this.contra = contra;
    this.imageBack = imageBack;
    this.imageRealhouse = imageRealhouse;
    this.imageShare = imageShare;
    this.ll = ll;
    this.rlTitle = rlTitle;
    this.scroll = scroll;
    this.textArea = textArea;
    this.textBuilding = textBuilding;
    this.textClass = textClass;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textElevator = textElevator;
    this.textFloor = textFloor;
    this.textHousetype = textHousetype;
    this.textInfo = textInfo;
    this.textNopush = textNopush;
    this.textNumber = textNumber;
    this.textOne = textOne;
    this.textOrientation = textOrientation;
    this.textProperty = textProperty;
    this.textRealhouse = textRealhouse;
    this.textRent = textRent;
    this.textStyle = textStyle;
    this.textTitle = textTitle;
    this.textTruehouse = textTruehouse;
    this.textTwo = textTwo;
    this.textYears = textYears;
    this.tvArea = tvArea;
    this.tvBuilding = tvBuilding;
    this.tvClass = tvClass;
    this.tvConfig = tvConfig;
    this.tvElevator = tvElevator;
    this.tvFloor = tvFloor;
    this.tvHousetype = tvHousetype;
    this.tvInfo = tvInfo;
    this.tvOrientation = tvOrientation;
    this.tvPhone = tvPhone;
    this.tvProperty = tvProperty;
    this.tvRent = tvRent;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.tvYears = tvYears;
    this.view = view;
    this.viewCenter = viewCenter;
    this.viewFour = viewFour;
    this.viewLine = viewLine;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewpage = viewpage;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same tree that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes from the XML have no parent to
   * build LayoutParams from and are not applied; the returned tree is detached.
   */
  @NonNull
  public static ActivityHomeleaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to LayoutInflater only so it can build LayoutParams for
   * the root. Attaching is done separately with addView, so bind always receives the inflated root
   * rather than the parent, which LayoutInflater returns when it attaches by itself.
   */
  @NonNull
  public static ActivityHomeleaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homelease_info, parent, false);
    // Passing true here requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and which contains every required ID,
   * whether freshly inflated or already on screen.
   */
  @NonNull
  public static ActivityHomeleaseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and falls through to the error code
    // after it. id always holds the ID of the lookup that just failed. For example, if only
    // text_area is absent, the lookups from contra to scroll succeed, id is then set to
    // R.id.text_area, its lookup returns null, and the break produces a message ending in
    // id/text_area. When several IDs are missing, only the first in this sequence is reported, so
    // reordering the lookups changes which ID the message names.
    missingId: {
      id = R.id.contra;
      // findViewById searches rootView and its descendants. The assignment to a typed local casts
      // the result, so a view of another class under this ID throws ClassCastException here
      // instead of yielding null.
      ConstraintLayout contra = rootView.findViewById(id);
      if (contra == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_realhouse;
      ImageView imageRealhouse = rootView.findViewById(id);
      if (imageRealhouse == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_area;
      TextView textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_building;
      TextView textBuilding = rootView.findViewById(id);
      if (textBuilding == null) {
        break missingId;
      }

      id = R.id.text_class;
      TextView textClass = rootView.findViewById(id);
      if (textClass == null) {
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

      id = R.id.text_elevator;
      TextView textElevator = rootView.findViewById(id);
      if (textElevator == null) {
        break missingId;
      }

      id = R.id.text_floor;
      TextView textFloor = rootView.findViewById(id);
      if (textFloor == null) {
        break missingId;
      }

      id = R.id.text_housetype;
      TextView textHousetype = rootView.findViewById(id);
      if (textHousetype == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_nopush;
      TextView textNopush = rootView.findViewById(id);
      if (textNopush == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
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

      id = R.id.text_property;
      TextView textProperty = rootView.findViewById(id);
      if (textProperty == null) {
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

      id = R.id.text_style;
      TextView textStyle = rootView.findViewById(id);
      if (textStyle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_truehouse;
      TextView textTruehouse = rootView.findViewById(id);
      if (textTruehouse == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_years;
      TextView textYears = rootView.findViewById(id);
      if (textYears == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = rootView.findViewById(id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = rootView.findViewById(id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_elevator;
      TextView tvElevator = rootView.findViewById(id);
      if (tvElevator == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_housetype;
      TextView tvHousetype = rootView.findViewById(id);
      if (tvHousetype == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = rootView.findViewById(id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = rootView.findViewById(id);
      if (tvYears == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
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

      id = R.id.viewpage;
      ViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root of
      // the given tree is not a RelativeLayout.
      return new ActivityHomeleaseInfoBinding((RelativeLayout) rootView, contra, imageBack,
          imageRealhouse, imageShare, ll, rlTitle, scroll, textArea, textBuilding, textClass,
          textDelete, textEdit, textElevator, textFloor, textHousetype, textInfo, textNopush,
          textNumber, textOne, textOrientation, textProperty, textRealhouse, textRent, textStyle,
          textTitle, textTruehouse, textTwo, textYears, tvArea, tvBuilding, tvClass, tvConfig,
          tvElevator, tvFloor, tvHousetype, tvInfo, tvOrientation, tvPhone, tvProperty, tvRent,
          tvStyle, tvTitle, tvYears, view, viewCenter, viewFour, viewLine, viewOne, viewThree,
          viewTwo, viewpage);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.zenrotec.goldensteward:id/contra, so the message shows a readable name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
