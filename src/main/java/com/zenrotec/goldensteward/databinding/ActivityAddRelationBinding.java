/*
 * Wraps the add-relation layout, whose root is a LinearLayout, in a holder with final typed
 * references to fifteen child views plus the root. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and then pass the root to bind. Callers can also
 * call bind directly on a view tree they already have. bind looks each id up in a fixed order and
 * builds the holder only when every lookup succeeds. The first failed lookup becomes a
 * NullPointerException naming that id's resource, so a caller never gets a partly filled holder.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class ActivityAddRelationBinding {
  /**
   * Private and reachable only through getRoot; bind passes the same cast root for this and for
   * activityAddRelation.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the layout root itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityAddRelation;

  @NonNull
  public final Button btnAddRelationSubmit;

  @NonNull
  public final TextView edAddInviteVisitorCarNoTitle;

  @NonNull
  public final EditText etAddRelationName;

  @NonNull
  public final EditText etAddRelationTel;

  /**
   * Declared as TextView rather than EditText, so bind accepts any TextView subclass carrying this
   * id.
   */
  @NonNull
  public final TextView etAddResidentDateEnd;

  @NonNull
  public final TextView etAddResidentDateStart;

  @NonNull
  public final LinearLayout llAddRelationCheckDate;

  @NonNull
  public final LinearLayout llAddRelationCommunity;

  @NonNull
  public final RadioButton radioButtonFamily;

  @NonNull
  public final RadioButton radioButtonResident;

  @NonNull
  public final RadioGroup rgRelationType;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvAddRelationComunity;

  /**
   * Private, so instances come only from bind; it stores the views as given and does no checking
   * of its own, relying on bind having rejected nulls.
   */
  private ActivityAddRelationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAddRelation, @NonNull Button btnAddRelationSubmit,
      @NonNull TextView edAddInviteVisitorCarNoTitle, @NonNull EditText etAddRelationName,
      @NonNull EditText etAddRelationTel, @NonNull TextView etAddResidentDateEnd,
      @NonNull TextView etAddResidentDateStart, @NonNull LinearLayout llAddRelationCheckDate,
      @NonNull LinearLayout llAddRelationCommunity, @NonNull RadioButton radioButtonFamily,
      @NonNull RadioButton radioButtonResident, @NonNull RadioGroup rgRelationType,
      @NonNull TextView textView12, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView tvAddRelationComunity) {
    this.rootView = rootView;
    this.activityAddRelation = activityAddRelation;
    this.btnAddRelationSubmit = btnAddRelationSubmit;
    this.edAddInviteVisitorCarNoTitle = edAddInviteVisitorCarNoTitle;
    this.etAddRelationName = etAddRelationName;
    this.etAddRelationTel = etAddRelationTel;
    this.etAddResidentDateEnd = etAddResidentDateEnd;
    this.etAddResidentDateStart = etAddResidentDateStart;
    this.llAddRelationCheckDate = llAddRelationCheckDate;
    this.llAddRelationCommunity = llAddRelationCommunity;
    this.radioButtonFamily = radioButtonFamily;
    this.radioButtonResident = radioButtonResident;
    this.rgRelationType = rgRelationType;
    this.textView12 = textView12;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvAddRelationComunity = tvAddRelationComunity;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent; passing parent still lets the inflater build layout params that match that
    // container.
    View root = inflater.inflate(R.layout.activity_add_relation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the view is added before bind runs, so it is already attached if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree's root must be a LinearLayout, or the cast just inside the block throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityAddRelationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the failing resource id,
    // skipping the constructor and falling through to the throw below.
    missingId: {
      LinearLayout activityAddRelation = (LinearLayout) rootView;

      // id is reassigned before every lookup so that, at any break, it names the step that failed;
      // for example, if et_add_relation_tel is absent, id equals R.id.et_add_relation_tel when the
      // block is left.
      id = R.id.btn_add_relation_submit;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type on assignment, so a view with this id but of another class throws ClassCastException
      // instead of breaking out.
      Button btnAddRelationSubmit = rootView.findViewById(id);
      if (btnAddRelationSubmit == null) {
        break missingId;
      }

      id = R.id.ed_add_invite_visitor_car_no_title;
      TextView edAddInviteVisitorCarNoTitle = rootView.findViewById(id);
      if (edAddInviteVisitorCarNoTitle == null) {
        break missingId;
      }

      id = R.id.et_add_relation_name;
      EditText etAddRelationName = rootView.findViewById(id);
      if (etAddRelationName == null) {
        break missingId;
      }

      id = R.id.et_add_relation_tel;
      EditText etAddRelationTel = rootView.findViewById(id);
      if (etAddRelationTel == null) {
        break missingId;
      }

      id = R.id.et_add_resident_date_end;
      TextView etAddResidentDateEnd = rootView.findViewById(id);
      if (etAddResidentDateEnd == null) {
        break missingId;
      }

      id = R.id.et_add_resident_date_start;
      TextView etAddResidentDateStart = rootView.findViewById(id);
      if (etAddResidentDateStart == null) {
        break missingId;
      }

      id = R.id.ll_add_relation_check_date;
      LinearLayout llAddRelationCheckDate = rootView.findViewById(id);
      if (llAddRelationCheckDate == null) {
        break missingId;
      }

      id = R.id.ll_add_relation_community;
      LinearLayout llAddRelationCommunity = rootView.findViewById(id);
      if (llAddRelationCommunity == null) {
        break missingId;
      }

      id = R.id.radio_button_family;
      RadioButton radioButtonFamily = rootView.findViewById(id);
      if (radioButtonFamily == null) {
        break missingId;
      }

      id = R.id.radio_button_resident;
      RadioButton radioButtonResident = rootView.findViewById(id);
      if (radioButtonResident == null) {
        break missingId;
      }

      // Checked after its two radio buttons; when several ids are missing, only the earliest in
      // this order is reported.
      id = R.id.rg_relation_type;
      RadioGroup rgRelationType = rootView.findViewById(id);
      if (rgRelationType == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_add_relation_comunity;
      TextView tvAddRelationComunity = rootView.findViewById(id);
      if (tvAddRelationComunity == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityAddRelationBinding((LinearLayout) rootView, activityAddRelation,
          btnAddRelationSubmit, edAddInviteVisitorCarNoTitle, etAddRelationName, etAddRelationTel,
          etAddResidentDateEnd, etAddResidentDateStart, llAddRelationCheckDate,
          llAddRelationCommunity, radioButtonFamily, radioButtonResident, rgRelationType,
          textView12, textView22, textView23, tvAddRelationComunity);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.zenrotec.goldensteward:id/et_add_relation_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
