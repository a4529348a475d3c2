/*
 * Holds typed references to the views of the activity_yd_share layout: a container, a nested title
 * binding, a list and pairs of label and value text views. inflate builds the tree and passes its
 * root to bind, which looks up the 13 required children by id. It wraps the included title view
 * with TitleWhiteTheme3Binding.bind and hands everything to the private constructor. The first
 * missing view stops bind with a NullPointerException that names it.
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

/**
 * Instances come only from bind, because the constructor is private, and the fields are final.
 */
public final class ActivityYdShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final TitleWhiteTheme3Binding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTime;

  private ActivityYdShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conOne, @NonNull TitleWhiteTheme3Binding include,
      @NonNull RecyclerView rv, @NonNull TextView textAddress, @NonNull TextView textName,
      @NonNull TextView textOne, @NonNull TextView textPurpose, @NonNull TextView textTime,
      @NonNull TextView textTwo, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPurpose, @NonNull TextView tvTime) {
    // Stores each argument as given; the order must match the call in bind, because most
    // parameters are TextView and a swapped pair would still compile.
    this.rootView = rootView;
    this.conOne = conOne;
    this.include = include;
    this.rv = rv;
    this.textAddress = textAddress;
    this.textName = textName;
    this.textOne = textOne;
    this.textPurpose = textPurpose;
    this.textTime = textTime;
    this.textTwo = textTwo;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPurpose = tvPurpose;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityYdShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a container, so
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout's root rather than the parent; a
    // true attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_yd_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYdShareBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the view that was not
      // found.
      id = R.id.con_one;
      ConstraintLayout conOne = rootView.findViewById(R.id.con_one);
      if (conOne == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because only the nested bind uses it; that call happens after the
      // null check, so it never gets null.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      TitleWhiteTheme3Binding binding_include = TitleWhiteTheme3Binding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(R.id.text_address);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(R.id.text_one);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = rootView.findViewById(R.id.text_purpose);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(R.id.text_two);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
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

      // Reached only after all 13 lookups succeed; the root is cast here, so a root of another
      // type throws ClassCastException at this point.
      return new ActivityYdShareBinding((ConstraintLayout) rootView, conOne, binding_include, rv,
          textAddress, textName, textOne, textPurpose, textTime, textTwo, tvAddress, tvName,
          tvPurpose, tvTime);
    }
    // Converts the id into its resource name; checks run in order, so if tv_name and tv_time are
    // both absent, only tv_name is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
