/*
 * Holds typed references to the views of the activity_visitor_card layout so callers can fill them
 * without looking each one up again. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, wraps the included title view in its own
 * binding class, and passes everything to the private constructor. If a view is missing, bind
 * stops with a NullPointerException that names it. The result keeps the root for getRoot and
 * exposes the children as final public fields.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

/**
 * Instances come only from bind, since the constructor is private; every field is assigned once
 * there and never reassigned.
 */
public final class ActivityVisitorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityVisitorCard;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TitleWhiteTheme2Binding include;

  @NonNull
  public final ImageView ivAccessCardBar;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvAccessCardInvitorAddress;

  @NonNull
  public final TextView tvAccessCardInvitorName;

  @NonNull
  public final TextView tvAccessCardInvitorTel;

  @NonNull
  public final TextView tvAccessCardVisiteDate;

  @NonNull
  public final TextView tvAccessCardVisitorTel;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final View viewLine;

  private ActivityVisitorCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityVisitorCard, @NonNull ConstraintLayout constraint,
      @NonNull TitleWhiteTheme2Binding include, @NonNull ImageView ivAccessCardBar,
      @NonNull TextView textType, @NonNull TextView textView14, @NonNull TextView textView20,
      @NonNull ConstraintLayout top, @NonNull TextView tvAccessCardInvitorAddress,
      @NonNull TextView tvAccessCardInvitorName, @NonNull TextView tvAccessCardInvitorTel,
      @NonNull TextView tvAccessCardVisiteDate, @NonNull TextView tvAccessCardVisitorTel,
      @NonNull TextView tvShareTip, @NonNull TextView tvVisitorName, @NonNull View viewLine) {
    // Stores each argument unchanged; the order must match the call at the end of bind, since many
    // parameters share a type and a swapped pair would still compile.
    this.rootView = rootView;
    this.activityVisitorCard = activityVisitorCard;
    this.constraint = constraint;
    this.include = include;
    this.ivAccessCardBar = ivAccessCardBar;
    this.textType = textType;
    this.textView14 = textView14;
    this.textView20 = textView20;
    this.top = top;
    this.tvAccessCardInvitorAddress = tvAccessCardInvitorAddress;
    this.tvAccessCardInvitorName = tvAccessCardInvitorName;
    this.tvAccessCardInvitorTel = tvAccessCardInvitorTel;
    this.tvAccessCardVisiteDate = tvAccessCardVisiteDate;
    this.tvAccessCardVisitorTel = tvAccessCardVisitorTel;
    this.tvShareTip = tvShareTip;
    this.tvVisitorName = tvVisitorName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout, which narrows the View type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityVisitorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the value handed to bind
    // is the layout's own root rather than the parent, while parent can still supply layout
    // parameters; a true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_visitor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorCardBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup runs.
      ConstraintLayout activityVisitorCard = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it holds exactly the id that was not
      // found.
      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(R.id.constraint);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because only the nested bind call uses it; that call runs after
      // the null check, so it never receives null.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      TitleWhiteTheme2Binding binding_include = TitleWhiteTheme2Binding.bind(include);

      id = R.id.iv_access_card_bar;
      ImageView ivAccessCardBar = rootView.findViewById(R.id.iv_access_card_bar);
      if (ivAccessCardBar == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(R.id.text_type);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_access_card_invitor_address;
      TextView tvAccessCardInvitorAddress = rootView.findViewById(R.id.tv_access_card_invitor_address);
      if (tvAccessCardInvitorAddress == null) {
        break missingId;
      }

      id = R.id.tv_access_card_invitor_name;
      TextView tvAccessCardInvitorName = rootView.findViewById(R.id.tv_access_card_invitor_name);
      if (tvAccessCardInvitorName == null) {
        break missingId;
      }

      id = R.id.tv_access_card_invitor_tel;
      TextView tvAccessCardInvitorTel = rootView.findViewById(R.id.tv_access_card_invitor_tel);
      if (tvAccessCardInvitorTel == null) {
        break missingId;
      }

      id = R.id.tv_access_card_visite_date;
      TextView tvAccessCardVisiteDate = rootView.findViewById(R.id.tv_access_card_visite_date);
      if (tvAccessCardVisiteDate == null) {
        break missingId;
      }

      id = R.id.tv_access_card_visitor_tel;
      TextView tvAccessCardVisitorTel = rootView.findViewById(R.id.tv_access_card_visitor_tel);
      if (tvAccessCardVisitorTel == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      TextView tvShareTip = rootView.findViewById(R.id.tv_share_tip);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      TextView tvVisitorName = rootView.findViewById(R.id.tv_visitor_name);
      if (tvVisitorName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is passed twice, once as rootView and once
      // as activityVisitorCard.
      return new ActivityVisitorCardBinding((ConstraintLayout) rootView, activityVisitorCard,
          constraint, binding_include, ivAccessCardBar, textType, textView14, textView20, top,
          tvAccessCardInvitorAddress, tvAccessCardInvitorName, tvAccessCardInvitorTel,
          tvAccessCardVisiteDate, tvAccessCardVisitorTel, tvShareTip, tvVisitorName, viewLine);
    }
    // Turns the numeric id into its resource name, so a missing tv_share_tip is reported by a name
    // ending in id/tv_share_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller receives a binding with a null field; because the checks run
    // in the order above, only the first missing view is named, e.g. text_type is reported when
    // both text_type and top are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
