/*
 * Binds the pop_info_bar_chose_type layout, a LinearLayout root with a ListView and two TextViews,
 * into a holder with final fields. Callers go through inflate, which creates the tree and calls
 * bind, or they call bind on an already inflated root. bind resolves all three children or throws
 * naming the first missing ID. The ListView field is the bare widget; filling it with an adapter
 * is left to callers.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class PopInfoBarChoseTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ListView, so R.id.listview_add_info_bar_type must refer to a ListView or a subclass
   * in this layout.
   */
  @NonNull
  public final ListView listviewAddInfoBarType;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvAddInfoBarChoseComplete;

  private PopInfoBarChoseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewAddInfoBarType, @NonNull TextView textView16,
      @NonNull TextView tvAddInfoBarChoseComplete) {
    this.rootView = rootView;
    this.listviewAddInfoBarType = listviewAddInfoBarType;
    this.textView16 = textView16;
    this.tvAddInfoBarChoseComplete = tvAddInfoBarChoseComplete;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInfoBarChoseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInfoBarChoseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. The root is returned unattached so
    // bind works on it, and addView attaches it afterward.
    View root = inflater.inflate(R.layout.pop_info_bar_chose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInfoBarChoseTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order list, textView16, then the complete TextView. The exception names
    // only the first of these that findViewById cannot locate under rootView.
    missingId: {
      ListView listviewAddInfoBarType = rootView.findViewById(R.id.listview_add_info_bar_type);
      if (listviewAddInfoBarType == null) {
        id = R.id.listview_add_info_bar_type;
        break missingId;
      }

      TextView textView16 = rootView.findViewById(R.id.textView16);
      if (textView16 == null) {
        id = R.id.textView16;
        break missingId;
      }

      TextView tvAddInfoBarChoseComplete = rootView.findViewById(R.id.tv_add_info_bar_chose_complete);
      if (tvAddInfoBarChoseComplete == null) {
        id = R.id.tv_add_info_bar_chose_complete;
        break missingId;
      }

      return new PopInfoBarChoseTypeBinding((LinearLayout) rootView, listviewAddInfoBarType,
          textView16, tvAddInfoBarChoseComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
