/*
 * Gives typed, direct access to three child views of the activity_tour_aroundlist layout, whose
 * root is a LinearLayout. Both inflate overloads create the tree and hand its root to bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first absent id.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTourAroundlistBinding implements ViewBinding {
  /**
   * This is the view given to bind, which casts it to LinearLayout; a tree with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  private ActivityTourAroundlistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourAroundlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourAroundlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_aroundlist, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourAroundlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block, skipping the constructor and jumping to
    // the error path.
    missingId: {
      id = R.id.main_act_scrollview;
      @NonNull SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rv;
      @NonNull RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      @NonNull TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityTourAroundlistBinding((LinearLayout) rootView, mainActScrollview, rv, tv);
    }
    // For instance, if no view has the main_act_scrollview id, the message ends with
    // id/main_act_scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
