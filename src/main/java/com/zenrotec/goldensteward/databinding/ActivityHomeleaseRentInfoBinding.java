/*
 * Holds typed references to the views of the activity_homelease_rent_info layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind, which can
 * also be called directly on a root that is already inflated. bind resolves 45 ids one after
 * another, throws naming the first one it cannot find, and otherwise passes every reference to the
 * private constructor. Fields are final and assigned once, so an instance reflects exactly the
 * views found at bind time and never re-queries the tree.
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

public final class ActivityHomeleaseRentInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout instead of the plain View the interface
   * declares.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView tvArea;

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
  public final TextView tvRent;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget class with this id satisfies bind; viewCenter, viewFour,
   * viewLine, viewOne, viewThree and viewTwo are declared the same way.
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
   * Typed as ViewPager, so the view carrying this id must be a ViewPager or a subclass of it, or
   * the assignment in bind fails.
   */
  @NonNull
  public final ViewPager viewpage;

  /**
   * Private, reached only from bind after all 45 lookups returned non-null, which is what lets
   * every parameter and field be marked NonNull.
   */
  private ActivityHomeleaseRentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contra, @NonNull ImageView imageBack,
      @NonNull ImageView imageRealhouse, @NonNull ImageView imageShare, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scroll, @NonNull TextView textArea,
      @NonNull TextView textClass, @NonNull TextView textDelete, @NonNull TextView textEdit,
      @NonNull TextView textElevator, @NonNull TextView textFloor, @NonNull TextView textHousetype,
      @NonNull TextView textInfo, @NonNull TextView textNopush, @NonNull TextView textNumber,
      @NonNull TextView textOne, @NonNull TextView textOrientation, @NonNull TextView textRealhouse,
      @NonNull TextView textRent, @NonNull TextView textStyle, @NonNull TextView textTitle,
      @NonNull TextView textTruehouse, @NonNull TextView textTwo, @NonNull TextView tvArea,
      @NonNull TextView tvClass, @NonNull TextView tvConfig, @NonNull TextView tvElevator,
      @NonNull TextView tvFloor, @NonNull TextView tvHousetype, @NonNull TextView tvInfo,
      @NonNull TextView tvOrientation, @NonNull TextView tvPhone, @NonNull TextView tvRent,
      @NonNull TextView tvStyle, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View viewCenter, @NonNull View viewFour, @NonNull View viewLine, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.contra = contra;
    this.imageBack = imageBack;
    this.imageRealhouse = imageRealhouse;
    this.imageShare = imageShare;
    this.ll = ll;
    this.rlTitle = rlTitle;
    this.scroll = scroll;
    this.textArea = textArea;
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
    this.textRealhouse = textRealhouse;
    this.textRent = textRent;
    this.textStyle = textStyle;
    this.textTitle = textTitle;
    this.textTruehouse = textTruehouse;
    this.textTwo = textTwo;
    this.tvArea = tvArea;
    this.tvClass = tvClass;
    this.tvConfig = tvConfig;
    this.tvElevator = tvElevator;
    this.tvFloor = tvFloor;
    this.tvHousetype = tvHousetype;
    this.tvInfo = tvInfo;
    this.tvOrientation = tvOrientation;
    this.tvPhone = tvPhone;
    this.tvRent = tvRent;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewCenter = viewCenter;
    this.viewFour = viewFour;
    this.viewLine = viewLine;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root given to bind, so attaching or detaching it affects the same tree the
    // fields reference.
    return rootView;
  }

  @NonNull
  public static ActivityHomeleaseRentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent layout
    // params and the addView branch below cannot run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleaseRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params,
    // because inflating straight into it would make inflate return the parent instead of this
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_homelease_rent_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    // The binding wraps the newly inflated root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseRentInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this labeled block to the throw below; the
    // return inside it runs only if all 45 ids resolved. Order matters for the error: if tv_phone
    // is absent, the first 33 lookups succeed, the 34th sets id to R.id.tv_phone and breaks, and
    // the remaining 11 ids are never checked, so a layout missing several views reports just the
    // earliest one.
    missingId: {
      id = R.id.contra;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type, so a view with this id of the wrong class fails with ClassCastException here instead
      // of reaching the missing-view message; this applies to every typed lookup below.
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

      // The tv-prefixed ids are looked up as a separate run after the text-prefixed ones, and both
      // runs are required, so a layout that keeps text_area but drops tv_area still fails binding.
      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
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

      // This is the last of the 45 lookups, so passing this check means every required view
      // exists.
      id = R.id.viewpage;
      ViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a root of another
      // class fails here with ClassCastException rather than earlier.
      return new ActivityHomeleaseRentInfoBinding((RelativeLayout) rootView, contra, imageBack,
          imageRealhouse, imageShare, ll, rlTitle, scroll, textArea, textClass, textDelete, textEdit,
          textElevator, textFloor, textHousetype, textInfo, textNopush, textNumber, textOne,
          textOrientation, textRealhouse, textRent, textStyle, textTitle, textTruehouse, textTwo,
          tvArea, tvClass, tvConfig, tvElevator, tvFloor, tvHousetype, tvInfo, tvOrientation,
          tvPhone, tvRent, tvStyle, tvTitle, view, viewCenter, viewFour, viewLine, viewOne,
          viewThree, viewTwo, viewpage);
    }
    // getResourceName maps the numeric id to its package:type/entry name, for example ending in
    // id/tv_phone, and throws Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time turns an absent view into an immediate failure that names it, instead
    // of a later null dereference on a field declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
