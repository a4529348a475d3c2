/*
 * Gives typed access to the views of the viewpager_title_complete layout: a LinearLayout root, two
 * inner LinearLayouts and four TextViews. The inflate overloads create the tree and delegate to
 * bind. bind finds the six children by id in a fixed order. Every public field is non-null once a
 * binding exists. A missing child stops construction with an exception naming its id, and a root
 * that is not a LinearLayout fails the cast.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ViewpagerTitleCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llHandleing;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHandleing;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private ViewpagerTitleCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llHandleing,
      @NonNull TextView tvComplete, @NonNull TextView tvHandleing, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.llComplete = llComplete;
    this.llHandleing = llHandleing;
    this.tvComplete = tvComplete;
    this.tvHandleing = tvHandleing;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerTitleCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerTitleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach, or it would return parent and bind would search and cast the
    // wrong view. Attaching is done afterwards with addView, which requires parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewpager_title_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerTitleCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // There are six lookups, from ll_complete to tv_tag2, in the order the fields are declared.
    // The first that returns null breaks out with id still set to it. For example, if ll_handleing
    // and tv_tag1 are both absent, ll_handleing is named.
    missingId: {
      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_handleing;
      LinearLayout llHandleing = rootView.findViewById(id);
      if (llHandleing == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_handleing;
      TextView tvHandleing = rootView.findViewById(id);
      if (tvHandleing == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing the root of a different layout type throws
      // ClassCastException rather than the missing-view error.
      return new ViewpagerTitleCompleteBinding((LinearLayout) rootView, llComplete, llHandleing,
          tvComplete, tvHandleing, tvTag1, tvTag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only by a break, so id is always the failed lookup, and its resource name is
    // appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
