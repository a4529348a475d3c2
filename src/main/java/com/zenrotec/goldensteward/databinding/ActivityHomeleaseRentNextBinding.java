/*
 * Holds typed references to the views of the activity_homelease_rent_next layout, so callers can
 * read and fill its five EditText fields and their labels without repeated lookups. A caller gets
 * an instance from inflate, which builds the layout and passes its root to bind, or calls bind
 * directly on a root it has already inflated. bind resolves every required ID under that root and
 * wraps the included title view in its own TitleWhiteThemeBinding. It then either returns a
 * binding with all fields set or throws, naming the first ID it could not find. The object keeps
 * no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityHomeleaseRentNextBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view passed to bind; getRoot returns it as the view
   * to place on screen.
   */
  private final LinearLayout rootView;

  public final EditText etConfig;

  public final EditText etDetails;

  public final EditText etName;

  public final EditText etPhone;

  public final EditText etTitle;

  /**
   * Nested binding for the included title layout, built from the view with ID include rather than
   * kept as a raw View.
   */
  public final TitleWhiteThemeBinding include;

  public final TextView textConfig;

  public final TextView textConfigNumber;

  public final TextView textDetails;

  public final TextView textDetailsNumber;

  public final TextView textEnter;

  public final TextView textName;

  public final TextView textOne;

  public final TextView textPhone;

  public final TextView textTitle;

  public final TextView textTwo;

  public final View view;

  public final View viewFive;

  public final View viewFour;

  public final View viewThree;

  public final View viewTwo;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private ActivityHomeleaseRentNextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfig, @NonNull EditText etDetails, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etTitle,
      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textConfig,
      @NonNull TextView textConfigNumber, @NonNull TextView textDetails,
      @NonNull TextView textDetailsNumber, @NonNull TextView textEnter, @NonNull TextView textName,
      @NonNull TextView textOne, @NonNull TextView textPhone, @NonNull TextView textTitle,
      @NonNull TextView textTwo, @NonNull View view, @NonNull View viewFive, @NonNull View viewFour,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.etConfig = etConfig;
    this.etDetails = etDetails;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.include = include;
    this.textConfig = textConfig;
    this.textConfigNumber = textConfigNumber;
    this.textDetails = textDetails;
    this.textDetailsNumber = textDetailsNumber;
    this.textEnter = textEnter;
    this.textName = textName;
    this.textOne = textOne;
    this.textPhone = textPhone;
    this.textTitle = textTitle;
    this.textTwo = textTwo;
    this.view = view;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeleaseRentNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleaseRentNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps inflate
    // from attaching, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_homelease_rent_next, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseRentNextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the missing view; only the return at the end of the block skips the throw below.
    missingId: {
      // IDs are checked in alphabetical order, so if et_name and text_two are both absent, the
      // error names et_name.
      id = R.id.et_config;
      EditText etConfig = rootView.findViewById(id);
      if (etConfig == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = rootView.findViewById(id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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
      // The nested binding is created only after include is found, so a missing include reports
      // its own ID before any lookup inside the title layout runs.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_config;
      TextView textConfig = rootView.findViewById(id);
      if (textConfig == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = rootView.findViewById(id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_details_number;
      TextView textDetailsNumber = rootView.findViewById(id);
      if (textDetailsNumber == null) {
        break missingId;
      }

      id = R.id.text_enter;
      TextView textEnter = rootView.findViewById(id);
      if (textEnter == null) {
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

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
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

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every ID was found.
      return new ActivityHomeleaseRentNextBinding((LinearLayout) rootView, etConfig, etDetails,
          etName, etPhone, etTitle, binding_include, textConfig, textConfigNumber, textDetails,
          textDetailsNumber, textEnter, textName, textOne, textPhone, textTitle, textTwo, view,
          viewFive, viewFour, viewThree, viewTwo);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.zenrotec.goldensteward:id/et_phone, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
