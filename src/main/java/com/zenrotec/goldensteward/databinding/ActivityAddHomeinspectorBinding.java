/*
 * Gives typed access to the views of the activity_add_homeinspector layout: a nested title
 * binding, two HWEditText inputs with their labels, two RadioButtons, a RadioGroup and three plain
 * views. inflate builds the layout and passes its root to bind, and bind can also be used on an
 * existing hierarchy. The constructor runs only after bind has found every ID, so a partly filled
 * binding is never returned.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.HWEditText;

public final class ActivityAddHomeinspectorBinding {
  private final ConstraintLayout rootView;

  public final TitleWhiteThemeBinding include;

  public final HWEditText nameEt;

  public final TextView nameTv;

  public final HWEditText phoneEt;

  public final TextView phoneTv;

  public final RadioButton rbDeveloper;

  public final RadioButton rbProperty;

  public final RadioGroup unitRadiogroup;

  public final TextView unitTv;

  public final View viewOne;

  public final View viewThree;

  public final View viewTwo;

  /**
   * Stores what bind found. The argument order mirrors the lookup order in bind.
   */
  private ActivityAddHomeinspectorBinding(ConstraintLayout rootView, TitleWhiteThemeBinding include,
      HWEditText nameEt, TextView nameTv, HWEditText phoneEt, TextView phoneTv,
      RadioButton rbDeveloper, RadioButton rbProperty, RadioGroup unitRadiogroup, TextView unitTv,
      View viewOne, View viewThree, View viewTwo) {
    this.rootView = rootView;
    this.include = include;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.rbDeveloper = rbDeveloper;
    this.rbProperty = rbProperty;
    this.unitRadiogroup = unitRadiogroup;
    this.unitTv = unitTv;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddHomeinspectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddHomeinspectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned and bound. Here
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_homeinspector, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddHomeinspectorBinding bind(View rootView) {
    int id;
    // Labeled block: a break on any null lookup jumps past the constructor call to the exception
    // below, with id holding the failing ID.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // The title layout gets its own binding from the included view. This happens right after
      // include is found and before the rest of the lookups.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.name_et;
      // findViewById is generic, so the result is cast to HWEditText on assignment. If the view
      // with this ID has another type, that cast throws ClassCastException rather than yielding
      // null.
      HWEditText nameEt = rootView.findViewById(R.id.name_et);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      HWEditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(R.id.phone_tv);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rb_developer;
      RadioButton rbDeveloper = rootView.findViewById(R.id.rb_developer);
      if (rbDeveloper == null) {
        break missingId;
      }

      id = R.id.rb_property;
      RadioButton rbProperty = rootView.findViewById(R.id.rb_property);
      if (rbProperty == null) {
        break missingId;
      }

      id = R.id.unit_radiogroup;
      RadioGroup unitRadiogroup = rootView.findViewById(R.id.unit_radiogroup);
      if (unitRadiogroup == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(R.id.unit_tv);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(R.id.view_one);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(R.id.view_three);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(R.id.view_two);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the type of the rootView field. A root of any other
      // type throws ClassCastException here.
      return new ActivityAddHomeinspectorBinding((ConstraintLayout) rootView, binding_include,
          nameEt, nameTv, phoneEt, phoneTv, rbDeveloper, rbProperty, unitRadiogroup, unitTv,
          viewOne, viewThree, viewTwo);
    }
    // Example: with rb_property absent, lookups stop there and id equals R.id.rb_property. The
    // message then ends with its resource name, of the form package:id/rb_property.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
