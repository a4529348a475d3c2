/*
 * Gives typed, direct access to the twenty-seven child views of the activity_touraround_create
 * layout, whose root is a ConstraintLayout. These are four EditText inputs, a RecyclerView, twelve
 * TextViews, nine plain View fields and one nested include binding. Both inflate overloads create
 * the tree and pass its root to bind, which can also be called on a tree inflated elsewhere. bind
 * looks the children up by id in a fixed order, wraps the include view in a
 * TitleWhiteThemeBinding, and builds the instance only when none is missing. The first absent id
 * ends the lookup with a NullPointerException naming it.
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

/**
 * Fields are final and set once by the private constructor, so a binding's references never change
 * after bind returns.
 */
public final class ActivityTouraroundCreateBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which casts it to ConstraintLayout; a tree with a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  /**
   * Holds the EditText itself, so its text is read at the moment a caller asks for it, not
   * captured when bind ran.
   */
  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etLocal;

  @NonNull
  public final EditText etTitle;

  /**
   * A nested binding, not a view: bind passes the view under the include id to
   * TitleWhiteThemeBinding.bind and stores the result.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textCost;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvStart;

  /**
   * The nine View-typed fields are looked up as plain View, so any view class under these ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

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
  public final View viewTwo;

  /**
   * All twenty-eight arguments are positional and most share a type, so the order here must match
   * the call in bind exactly. Swapping two TextViews or two Views still compiles but binds the
   * wrong widget.
   */
  private ActivityTouraroundCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull EditText etCost, @NonNull EditText etDetails,
      @NonNull EditText etLocal, @NonNull EditText etTitle, @NonNull TitleWhiteThemeBinding include,
      @NonNull RecyclerView rvImage, @NonNull TextView textConfigNumber, @NonNull TextView textCost,
      @NonNull TextView textDetails, @NonNull TextView textEnd, @NonNull TextView textLocal,
      @NonNull TextView textOne, @NonNull TextView textStart, @NonNull TextView textTitle,
      @NonNull TextView tvEnd, @NonNull TextView tvLocal, @NonNull TextView tvStart,
      @NonNull View viewArea, @NonNull View viewLine, @NonNull View viewLineFive,
      @NonNull View viewLineFour, @NonNull View viewLineOne, @NonNull View viewLineThree,
      @NonNull View viewLineTwo, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etCost = etCost;
    this.etDetails = etDetails;
    this.etLocal = etLocal;
    this.etTitle = etTitle;
    this.include = include;
    this.rvImage = rvImage;
    this.textConfigNumber = textConfigNumber;
    this.textCost = textCost;
    this.textDetails = textDetails;
    this.textEnd = textEnd;
    this.textLocal = textLocal;
    this.textOne = textOne;
    this.textStart = textStart;
    this.textTitle = textTitle;
    this.tvEnd = tvEnd;
    this.tvLocal = tvLocal;
    this.tvStart = tvStart;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouraroundCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouraroundCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies
    // LayoutParams; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_touraround_create, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouraroundCreateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block to the error path, so the constructor never
    // sees a missing view. The ids are tried in the order written, so when several are absent only
    // the first is reported.
    missingId: {
      id = R.id.enter;
      @NonNull TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_cost;
      @NonNull EditText etCost = rootView.findViewById(id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_details;
      @NonNull EditText etDetails = rootView.findViewById(id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_local;
      @NonNull EditText etLocal = rootView.findViewById(id);
      if (etLocal == null) {
        break missingId;
      }

      id = R.id.et_title;
      @NonNull EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The wrapping runs as soon as include is found, before the remaining lookups, so it runs
      // even when a later view turns out to be missing.
      @NonNull TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv_image;
      @NonNull RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      @NonNull TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_cost;
      @NonNull TextView textCost = rootView.findViewById(id);
      if (textCost == null) {
        break missingId;
      }

      id = R.id.text_details;
      @NonNull TextView textDetails = rootView.findViewById(id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_end;
      @NonNull TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_local;
      @NonNull TextView textLocal = rootView.findViewById(id);
      if (textLocal == null) {
        break missingId;
      }

      id = R.id.text_one;
      @NonNull TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_start;
      @NonNull TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.text_title;
      @NonNull TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      @NonNull TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_local;
      @NonNull TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_start;
      @NonNull TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_area;
      @NonNull View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      @NonNull View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      @NonNull View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      @NonNull View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      @NonNull View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      @NonNull View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      @NonNull View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_one;
      @NonNull View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      @NonNull View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the argument order mirrors the
      // constructor's parameter list.
      return new ActivityTouraroundCreateBinding((ConstraintLayout) rootView, enter, etCost,
          etDetails, etLocal, etTitle, binding_include, rvImage, textConfigNumber, textCost,
          textDetails, textEnd, textLocal, textOne, textStart, textTitle, tvEnd, tvLocal, tvStart,
          viewArea, viewLine, viewLineFive, viewLineFour, viewLineOne, viewLineThree, viewLineTwo,
          viewOne, viewTwo);
    }
    // getResourceName gives the package:type/entry name, so if et_cost is absent while enter is
    // present, the message ends with id/et_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
