/*
 * Binds the activity_idleitem_info layout: buttons-like TextViews for delete, edit and enter, a
 * RecyclerView, many display TextViews, plain Views and an included title layout. Control enters
 * through inflate or directly through bind. Both paths end in bind, which finds each view in a
 * fixed order, builds the nested title binding, and calls the private constructor only when all
 * eighteen lookups succeed. The result holds only final references, so the binding reflects the
 * tree as it was at bind time.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityIdleitemInfoBinding implements ViewBinding {
  /**
   * getRoot returns this. It is typed ConstraintLayout because bind casts the root, so any other
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * delete, edit and enter are typed as TextView only. Any click handling is attached by the
   * caller.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView enter;

  /**
   * Wraps the included title view in its own binding. Its inner views are reached through this
   * object.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textEndPrice;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textStartPrice;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * viewArea through viewLineGreen are plain Views. They are only required to exist, with no
   * widget type enforced.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineGreen;

  private ActivityIdleitemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull TextView enter, @NonNull TitleWhiteThemeBinding include,
      @NonNull RecyclerView rv, @NonNull TextView textDetails, @NonNull TextView textEndPrice,
      @NonNull TextView textLocal, @NonNull TextView textName, @NonNull TextView textOne,
      @NonNull TextView textStartPrice, @NonNull TextView textThree, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull View viewArea, @NonNull View viewAreaTwo,
      @NonNull View viewLine, @NonNull View viewLineGreen) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.enter = enter;
    this.include = include;
    this.rv = rv;
    this.textDetails = textDetails;
    this.textEndPrice = textEndPrice;
    this.textLocal = textLocal;
    this.textName = textName;
    this.textOne = textOne;
    this.textStartPrice = textStartPrice;
    this.textThree = textThree;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewArea = viewArea;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLine = viewLine;
    this.viewLineGreen = viewLineGreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdleitemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdleitemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself. The optional manual
    // addView below is the only attaching step.
    View root = inflater.inflate(R.layout.activity_idleitem_info, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdleitemInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every lookup below either succeeds or exits this block. The exception after it runs only on
    // a failed lookup, with id naming the view.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Done before the remaining lookups. A failure inside the nested bind therefore surfaces
      // before the later IDs are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = rootView.findViewById(id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_end_price;
      TextView textEndPrice = rootView.findViewById(id);
      if (textEndPrice == null) {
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

      id = R.id.text_start_price;
      TextView textStartPrice = rootView.findViewById(id);
      if (textStartPrice == null) {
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

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_green;
      View viewLineGreen = rootView.findViewById(id);
      if (viewLineGreen == null) {
        break missingId;
      }

      // The constructor takes eighteen views plus the root in a fixed order. Many arguments are
      // TextViews, so reordering them would compile but bind the wrong fields.
      return new ActivityIdleitemInfoBinding((ConstraintLayout) rootView, delete, edit, enter,
          binding_include, rv, textDetails, textEndPrice, textLocal, textName, textOne,
          textStartPrice, textThree, textTime, textTitle, viewArea, viewAreaTwo, viewLine,
          viewLineGreen);
    }
    // The failed ID is turned into its resource name. The error is thrown as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
