/*
 * Binds nine child views of the activity_search_community_list layout: text views, an EditText, an
 * ImageView, a RecyclerView, a nested ConstraintLayout and a plain View. inflate builds the layout
 * and hands its root to bind, which checks the nine IDs in turn and only then builds the holder,
 * so all its final fields are non-null. If any lookup fails, bind throws a NullPointerException
 * naming that ID, and the caller never holds a half-filled binding.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivitySearchCommunityListBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, unlike the public child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view;

  private ActivitySearchCommunityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull TextView enter, @NonNull EditText etSearch,
      @NonNull ImageView img, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView textTwo, @NonNull TextView tvCancel, @NonNull View view) {
    this.rootView = rootView;
    this.con = con;
    this.enter = enter;
    this.etSearch = etSearch;
    this.img = img;
    this.rv = rv;
    this.text = text;
    this.textTwo = textTwo;
    this.tvCancel = tvCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root's layout attributes are not resolved
   * against any container and the view stays detached.
   */
  @NonNull
  public static ActivitySearchCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached below, so it is added at most once; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_search_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommunityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.con;
      // findViewById searches the root and its descendants and returns null when no view has that
      // ID; each null takes the break.
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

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

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise it throws
      // ClassCastException, even though all nine lookups succeeded.
      return new ActivitySearchCommunityListBinding((ConstraintLayout) rootView, con, enter,
          etSearch, img, rv, text, textTwo, tvCancel, view);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
