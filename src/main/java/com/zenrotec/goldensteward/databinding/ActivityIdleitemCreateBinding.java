/*
 * Binds the activity_idleitem_create layout: four EditTexts, a RecyclerView, several TextViews,
 * plain divider-style Views and an included title layout, each exposed as a public final field.
 * inflate builds the view tree from the layout resource and then calls bind. bind can also be used
 * on its own for a tree inflated elsewhere. bind checks all nineteen lookups before the private
 * constructor runs, so a constructed binding never holds a null view. If any lookup fails, no
 * binding is returned and an exception names the first ID not found.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityIdleitemCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the passed root must be a ConstraintLayout, or a
   * ClassCastException is thrown after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  /**
   * The four EditText fields are looked up by ID only. Nothing here reads or fills their text.
   */
  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etEndPrice;

  @NonNull
  public final EditText etStartPrice;

  @NonNull
  public final EditText etTitle;

  /**
   * Holds the nested TitleWhiteThemeBinding made from the included view, so the title's own views
   * are reached through it.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textEndPrice;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textStartPrice;

  /**
   * This field and the five below it are typed only as View, so widget-specific calls on them need
   * a cast by the caller.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  private ActivityIdleitemCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull EditText etDetails, @NonNull EditText etEndPrice,
      @NonNull EditText etStartPrice, @NonNull EditText etTitle,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv,
      @NonNull TextView textConfigNumber, @NonNull TextView textEndPrice,
      @NonNull TextView textOne, @NonNull TextView textStartPrice, @NonNull View viewArea,
      @NonNull View viewAreaOne, @NonNull View viewLine, @NonNull View viewLineFour,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etDetails = etDetails;
    this.etEndPrice = etEndPrice;
    this.etStartPrice = etStartPrice;
    this.etTitle = etTitle;
    this.include = include;
    this.rv = rv;
    this.textConfigNumber = textConfigNumber;
    this.textEndPrice = textEndPrice;
    this.textOne = textOne;
    this.textStartPrice = textStartPrice;
    this.viewArea = viewArea;
    this.viewAreaOne = viewAreaOne;
    this.viewLine = viewLine;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdleitemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdleitemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That returned root is what bind expects.
    View root = inflater.inflate(R.layout.activity_idleitem_create, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdleitemCreateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Acts as a goto target. Any null lookup jumps past the return to the exception code with id
    // set to the ID just tried.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = rootView.findViewById(id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_end_price;
      EditText etEndPrice = rootView.findViewById(id);
      if (etEndPrice == null) {
        break missingId;
      }

      id = R.id.et_start_price;
      EditText etStartPrice = rootView.findViewById(id);
      if (etStartPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included layout is bound right after its view is found. If that view is missing, the
      // nested bind is never called.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      // The RecyclerView is returned as found. No adapter or layout manager is set up here.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_end_price;
      TextView textEndPrice = rootView.findViewById(id);
      if (textEndPrice == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_start_price;
      TextView textStartPrice = rootView.findViewById(id);
      if (textStartPrice == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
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

      // Arguments must match the constructor's parameter order exactly. Several share a type, such
      // as the EditTexts and the Views, so a swap would still compile.
      return new ActivityIdleitemCreateBinding((ConstraintLayout) rootView, enter, etDetails,
          etEndPrice, etStartPrice, etTitle, binding_include, rv, textConfigNumber, textEndPrice,
          textOne, textStartPrice, viewArea, viewAreaOne, viewLine, viewLineFour, viewLineOne,
          viewLineThree, viewLineTwo);
    }
    // id still holds the ID that failed, and the resource lookup turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
