/*
 * Binds the property communication layout. Its ConstraintLayout root holds a ConstraintLayout, an
 * ImageView, an EditText, an included title section and a RecyclerView. bind finds these in a
 * fixed order and wraps the included view with TitleWhiteThemeBinding.bind. It treats the root
 * itself as llPropertyCommunicate and then calls the private constructor. A missing id ends in a
 * NullPointerException naming it.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldensteward.R;

public final class ActivityHomePropertyCommunicateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText etSendContent;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final ConstraintLayout llPropertyCommunicate;

  @NonNull
  public final RecyclerView rv;

  private ActivityHomePropertyCommunicateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull ImageView btnSend,
      @NonNull EditText etSendContent, @NonNull TitleWhiteThemeBinding include,
      @NonNull ConstraintLayout llPropertyCommunicate, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSend = btnSend;
    this.etSendContent = etSendContent;
    this.include = include;
    this.llPropertyCommunicate = llPropertyCommunicate;
    this.rv = rv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePropertyCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePropertyCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_home_property_communicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePropertyCommunicateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_send_content;
      EditText etSendContent = rootView.findViewById(id);
      if (etSendContent == null) {
        break missingId;
      }

      // The included view is found and wrapped before rv is looked up, so the nested binding is
      // already created even when bind later fails on rv.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      // Neither a lookup nor an id update happens here, because the root itself is
      // llPropertyCommunicate, so this field and getRoot return the same object. The cast precedes
      // the rv lookup, so a root that is not a ConstraintLayout throws ClassCastException before
      // rv is checked.
      ConstraintLayout llPropertyCommunicate = (ConstraintLayout) rootView;

      // id is reassigned after the root step, so a missing rv is reported as rv and not as
      // include.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // bottom and llPropertyCommunicate are both ConstraintLayout parameters, and include is
      // passed as the TitleWhiteThemeBinding rather than the View. Keep the argument order aligned
      // with the constructor so the two layouts are not swapped.
      return new ActivityHomePropertyCommunicateBinding((ConstraintLayout) rootView, bottom, btnSend,
          etSendContent, binding_include, llPropertyCommunicate, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
