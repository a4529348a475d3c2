/*
 * Binds the twenty-one views of the activity_add_complaint layout to final fields under the root
 * ConstraintLayout. They include a text input, a RecyclerView, a Barrier and an included title
 * bar. A screen calls inflate, or bind on a view it already has, then reads the fields, and
 * getRoot supplies the view to show. bind fetches each id in turn and turns the title bar into its
 * own binding. It returns one fully filled instance or throws NullPointerException naming the
 * first id it could not find.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityAddComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper with no content of its own, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etContent;

  /**
   * Typed TextView, unlike the EditText etContent field above; the lookup below uses the same
   * type.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPerson;

  @NonNull
  public final TextView textPublish;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaFour;

  @NonNull
  public final View viewAreaThree;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLine;

  private ActivityAddComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etContent, @NonNull TextView etName, @NonNull TextView etPhone,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView textConfigNumber, @NonNull TextView textContact, @NonNull TextView textEnter,
      @NonNull TextView textOne, @NonNull TextView textPerson, @NonNull TextView textPublish,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull TextView tv,
      @NonNull View viewArea, @NonNull View viewAreaFour, @NonNull View viewAreaThree,
      @NonNull View viewAreaTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
    this.rv = rv;
    this.text = text;
    this.textConfigNumber = textConfigNumber;
    this.textContact = textContact;
    this.textEnter = textEnter;
    this.textOne = textOne;
    this.textPerson = textPerson;
    this.textPublish = textPublish;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tv = tv;
    this.viewArea = viewArea;
    this.viewAreaFour = viewAreaFour;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind requires. Attaching
    // happens afterwards with addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_add_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id-name order from barrier to view_line, setting id first. When several views
    // are absent, only the earliest in that order is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      // Looked up as TextView to match the field; an EditText at this id would also pass, since
      // EditText extends TextView.
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Created only once the include has passed its null check, so it is never handed a null
      // view.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_contact;
      TextView textContact = rootView.findViewById(id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_enter;
      TextView textEnter = rootView.findViewById(id);
      if (textEnter == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_person;
      TextView textPerson = rootView.findViewById(id);
      if (textPerson == null) {
        break missingId;
      }

      id = R.id.text_publish;
      TextView textPublish = rootView.findViewById(id);
      if (textPublish == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The four area views are checked in the order view_area, view_area_four, view_area_three,
      // view_area_two, as their names sort.
      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_area_four;
      View viewAreaFour = rootView.findViewById(id);
      if (viewAreaFour == null) {
        break missingId;
      }

      id = R.id.view_area_three;
      View viewAreaThree = rootView.findViewById(id);
      if (viewAreaThree == null) {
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

      // Arguments follow the constructor's order. The root cast needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityAddComplaintBinding((ConstraintLayout) rootView, barrier, etContent,
          etName, etPhone, binding_include, rv, text, textConfigNumber, textContact, textEnter,
          textOne, textPerson, textPublish, textThree, textTwo, tv, viewArea, viewAreaFour,
          viewAreaThree, viewAreaTwo, viewLine);
    }
    // Only reached by a break. Example: with view_area_two missing, every earlier lookup succeeds,
    // id holds R.id.view_area_two, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
