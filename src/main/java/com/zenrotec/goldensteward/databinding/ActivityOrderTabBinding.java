/*
 * Binds the activity_order_tab layout, a LinearLayout root holding a MagicIndicator and a
 * ViewPager, to two final fields. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up both ids and throws a NullPointerException naming the first one absent.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under id indicator must be a MagicIndicator or a subclass, otherwise the typed
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private ActivityOrderTabBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView would otherwise throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id left in "id" for the error below.
    int id;
    missingId: {
      // indicator is checked before pager, so if both are missing the error names indicator.
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after both lookups succeed.
      return new ActivityOrderTabBinding((LinearLayout) rootView, indicator, pager);
    }
    // Reports the full package:type/entry name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
