/*
 * Gives typed access to the pop_bind_realtion layout: a LinearLayout root, two LinearLayouts and
 * five TextViews, two of which carry the IDs line and line2. inflate creates the tree and passes
 * it to bind, which resolves the seven children by ID in field order and returns a holder or
 * throws on the first absent one. Instances are immutable, so adding a view means extending the
 * fields, the constructor and bind together.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class PopBindRealtionBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although ly_off types the same R.id.line as a plain View. Here the
   * matching view must be a TextView, or the lookup's cast fails.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout llRelationCancel;

  @NonNull
  public final LinearLayout llRelationContract;

  @NonNull
  public final TextView tvRelationCall;

  @NonNull
  public final TextView tvRelationContract;

  @NonNull
  public final TextView tvRelationDelete;

  private PopBindRealtionBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull TextView line2, @NonNull LinearLayout llRelationCancel,
      @NonNull LinearLayout llRelationContract, @NonNull TextView tvRelationCall,
      @NonNull TextView tvRelationContract, @NonNull TextView tvRelationDelete) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.llRelationCancel = llRelationCancel;
    this.llRelationContract = llRelationContract;
    this.tvRelationCall = tvRelationCall;
    this.tvRelationContract = tvRelationContract;
    this.tvRelationDelete = tvRelationDelete;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindRealtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindRealtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root so bind can cast it.
    // addView then attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_bind_realtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindRealtionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if both ll_relation_contract and tv_relation_delete are missing, the block
    // exits at ll_relation_contract and the exception names only that one.
    missingId: {
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        id = R.id.line2;
        break missingId;
      }

      LinearLayout llRelationCancel = rootView.findViewById(R.id.ll_relation_cancel);
      if (llRelationCancel == null) {
        id = R.id.ll_relation_cancel;
        break missingId;
      }

      LinearLayout llRelationContract = rootView.findViewById(R.id.ll_relation_contract);
      if (llRelationContract == null) {
        id = R.id.ll_relation_contract;
        break missingId;
      }

      TextView tvRelationCall = rootView.findViewById(R.id.tv_relation_call);
      if (tvRelationCall == null) {
        id = R.id.tv_relation_call;
        break missingId;
      }

      TextView tvRelationContract = rootView.findViewById(R.id.tv_relation_contract);
      if (tvRelationContract == null) {
        id = R.id.tv_relation_contract;
        break missingId;
      }

      TextView tvRelationDelete = rootView.findViewById(R.id.tv_relation_delete);
      if (tvRelationDelete == null) {
        id = R.id.tv_relation_delete;
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root cast needs a LinearLayout
      // as the top element.
      return new PopBindRealtionBinding((LinearLayout) rootView, line, line2, llRelationCancel,
          llRelationContract, tvRelationCall, tvRelationContract, tvRelationDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
