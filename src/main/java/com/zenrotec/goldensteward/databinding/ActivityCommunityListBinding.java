/*
 * Holds direct references to a layout with an included title bar, a refresh layout, a recycler
 * view and a divider view. inflate creates the views and passes the root to bind. bind resolves
 * the IDs include, main_act_scrollview, rv and view_line in that order. It constructs the holder
 * only if each one is found, and otherwise throws a NullPointerException naming the first gap. The
 * root must be a ConstraintLayout, so the refresh layout here is a descendant found by ID rather
 * than the root.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommunityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * A SmartRefreshLayout found by ID inside the root, unlike the similar field in the
   * community-services holder, which is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewLine;

  private ActivityCommunityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull RecyclerView rv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.include = include;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below decides whether the root joins the parent.
    View root = inflater.inflate(R.layout.activity_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Each null lookup breaks here to the error path, skipping construction.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.main_act_scrollview;
      // findViewById infers its return type from this variable, so a view of another class under
      // this ID throws a ClassCastException here instead of being reported as missing.
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root for rootView only after every lookup has passed.
      return new ActivityCommunityListBinding((ConstraintLayout) rootView, binding_include,
          mainActScrollview, rv, viewLine);
    }
    // Turns id, still holding the failing lookup's ID, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
