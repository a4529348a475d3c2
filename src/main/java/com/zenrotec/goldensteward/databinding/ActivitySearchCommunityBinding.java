/*
 * Gives typed, final references to the children of the activity_search_community layout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by ID, wraps the included title bar in a TitleWhiteThemeBinding and returns the holder; a
 * missing child makes bind throw instead of returning a partial object.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivitySearchCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView edit;

  /**
   * A nested binding for the included title bar, not a plain View, so the title bar's own children
   * are reached through it.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View view;

  private ActivitySearchCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView edit, @NonNull TitleWhiteThemeBinding include,
      @NonNull RecyclerView rv, @NonNull View view) {
    this.rootView = rootView;
    this.edit = edit;
    this.include = include;
    this.rv = rv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below; attachToParent true needs a non-null parent, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.activity_search_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view is bound at once, and nothing here catches errors, so an exception from
      // the nested bind also leaves this method.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivitySearchCommunityBinding((ConstraintLayout) rootView, edit, binding_include,
          rv, view);
    }
    // Reached only by a break, so id names the first missing view: if edit and include exist but
    // rv does not, the message carries rv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
