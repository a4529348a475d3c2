/*
 * Holds typed references to the views with IDs in the activity_add_goods_access layout, so callers
 * reach them without repeating lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind can also be called directly on a hierarchy that is already inflated. bind
 * looks the views up in a fixed order and stops at the first one it cannot find. It calls the
 * private constructor only after every lookup has succeeded, so each view field of a returned
 * instance refers to a view that was found.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ActivityAddGoodsAccessBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView enter;

  public final EditText etGoodsList;

  public final EditText etReason;

  /**
   * Binding for the nested title layout, built from the view with ID include rather than stored as
   * a raw View, so that layout's own child views are reachable through it.
   */
  public final TitleWhiteThemeBinding include;

  public final TextView textCommunity;

  public final TextView textConfigNumber;

  public final TextView textGoodsList;

  public final TextView textOne;

  public final TextView textPrompt;

  public final TextView textPurpose;

  public final TextView textReason;

  public final TextView textTime;

  public final TextView tvCommunity;

  public final TextView tvPurpose;

  public final TextView tvTime;

  public final View viewAreaOne;

  public final View viewAreaThree;

  public final View viewAreaTwo;

  public final View viewLineFive;

  public final View viewLineFour;

  public final View viewLineSix;

  public final View viewLineThree;

  public final View viewLineTwo;

  /**
   * Only bind calls this, after all of its lookups succeeded. The constructor does no checks of
   * its own, so its argument order must match the order in which bind passes them.
   */
  private ActivityAddGoodsAccessBinding(ConstraintLayout rootView, TextView enter,
      EditText etGoodsList, EditText etReason, TitleWhiteThemeBinding include,
      TextView textCommunity, TextView textConfigNumber, TextView textGoodsList, TextView textOne,
      TextView textPrompt, TextView textPurpose, TextView textReason, TextView textTime,
      TextView tvCommunity, TextView tvPurpose, TextView tvTime, View viewAreaOne,
      View viewAreaThree, View viewAreaTwo, View viewLineFive, View viewLineFour, View viewLineSix,
      View viewLineThree, View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etGoodsList = etGoodsList;
    this.etReason = etReason;
    this.include = include;
    this.textCommunity = textCommunity;
    this.textConfigNumber = textConfigNumber;
    this.textGoodsList = textGoodsList;
    this.textOne = textOne;
    this.textPrompt = textPrompt;
    this.textPurpose = textPurpose;
    this.textReason = textReason;
    this.textTime = textTime;
    this.tvCommunity = tvCommunity;
    this.tvPurpose = tvPurpose;
    this.tvTime = tvTime;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineSix = viewLineSix;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attachment, so the root's layout parameters are not derived
   * from any parent.
   */
  public static ActivityAddGoodsAccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddGoodsAccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root itself rather than parent. When parent is given, it only supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_add_goods_access, parent, false);
    // Attachment is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView in declaration order. Any lookup that returns
   * null breaks out of the labeled block, which skips the remaining lookups and the constructor
   * call.
   */
  public static ActivityAddGoodsAccessBinding bind(View rootView) {
    // Set just before each lookup, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(R.id.enter);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_goods_list;
      EditText etGoodsList = rootView.findViewById(R.id.et_goods_list);
      if (etGoodsList == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because its content comes from the included layout. The typed
      // child binding is made from it next.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a view that exists.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_community;
      TextView textCommunity = rootView.findViewById(R.id.text_community);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(R.id.text_config_number);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_goods_list;
      TextView textGoodsList = rootView.findViewById(R.id.text_goods_list);
      if (textGoodsList == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(R.id.text_one);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      TextView textPrompt = rootView.findViewById(R.id.text_prompt);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = rootView.findViewById(R.id.text_purpose);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = rootView.findViewById(R.id.text_reason);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(R.id.tv_community);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(R.id.tv_purpose);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(R.id.view_area_one);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_three;
      View viewAreaThree = rootView.findViewById(R.id.view_area_three);
      if (viewAreaThree == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(R.id.view_area_two);
      if (viewAreaTwo == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(R.id.view_line_five);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(R.id.view_line_four);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_six;
      View viewLineSix = rootView.findViewById(R.id.view_line_six);
      if (viewLineSix == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(R.id.view_line_three);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(R.id.view_line_two);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout, which the checks above do not test.
      return new ActivityAddGoodsAccessBinding((ConstraintLayout) rootView, enter, etGoodsList,
          etReason, binding_include, textCommunity, textConfigNumber, textGoodsList, textOne,
          textPrompt, textPurpose, textReason, textTime, tvCommunity, tvPurpose, tvTime,
          viewAreaOne, viewAreaThree, viewAreaTwo, viewLineFive, viewLineFour, viewLineSix,
          viewLineThree, viewLineTwo);
    }
    // Example: if text_time is absent, id was last set to R.id.text_time, so getResourceName
    // yields a name of the form package:id/text_time and the exception names that view. Views
    // after it, such as tv_community, were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
