/*
 * Binds a layout that consists of a single RecyclerView. Both inflate overloads end in bind. bind
 * does no id lookups, so its only failure modes are a null root and a root of the wrong type.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldensteward.R;

import java.util.Objects;

public final class FragmentChoosetimeBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentChoosetimeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RecyclerView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the RecyclerView itself; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choosetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosetimeBinding bind(@NonNull View rootView) {
    // Replaces the missing-view check the other bindings use: with nothing to look up, a null root
    // is the only input to reject.
    Objects.requireNonNull(rootView, "rootView");

    // rv and the stored root are the same RecyclerView; a root of another type fails here with
    // ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentChoosetimeBinding((RecyclerView) rootView, rv);
  }
}
