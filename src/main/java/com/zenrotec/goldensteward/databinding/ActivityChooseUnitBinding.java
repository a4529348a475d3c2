/*
 * Holds direct references to a layout with an included title bar, a recycler view, a text view and
 * a plain view. inflate creates the views and hands the root to bind. bind resolves include, rv,
 * tv_empty and view in that order, wrapping the title view through TitleWhiteThemeBinding.bind as
 * soon as it is found. The first ID without a match ends the search with a NullPointerException
 * naming it. The root is cast to ConstraintLayout when the holder is built.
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

public final class ActivityChooseUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the view under R.id.include, and set only if that view exists.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  /**
   * Found under R.id.tv_empty; bind stores it without changing its text or visibility.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View view;

  private ActivityChooseUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv, @NonNull TextView tvEmpty,
      @NonNull View view) {
    this.rootView = rootView;
    this.include = include;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_choose_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUnitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The first failed lookup breaks to the code after this block, leaving id set to that lookup's
    // ID.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a non-ConstraintLayout root fails here with a
      // ClassCastException.
      return new ActivityChooseUnitBinding((ConstraintLayout) rootView, binding_include, rv,
          tvEmpty, view);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
