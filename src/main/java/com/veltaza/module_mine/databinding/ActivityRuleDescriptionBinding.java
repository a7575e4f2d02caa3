/*
 * Connects the activity_rule_description layout to six typed children under a LinearLayout root:
 * two RelativeLayout containers, three TextView fields and a TitleView. inflate builds the tree
 * and passes its root to bind. bind finds the children by id in declaration order and constructs
 * the binding only when none is missing; otherwise it throws with the first absent id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityRuleDescriptionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout invitationSpecification;

  @NonNull
  public final RelativeLayout proxySpecification;

  @NonNull
  public final TextView ruleTv1;

  @NonNull
  public final TextView ruleTv2;

  @NonNull
  public final TextView ruleTv3;

  @NonNull
  public final TitleView titleView;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private ActivityRuleDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout invitationSpecification,
      @NonNull RelativeLayout proxySpecification, @NonNull TextView ruleTv1,
      @NonNull TextView ruleTv2, @NonNull TextView ruleTv3, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.invitationSpecification = invitationSpecification;
    this.proxySpecification = proxySpecification;
    this.ruleTv1 = ruleTv1;
    this.ruleTv2 = ruleTv2;
    this.ruleTv3 = ruleTv3;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that it returns the layout root, which bind needs,
    // while parent, if any, supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_rule_description, parent, false);
    // attachToParent true requires parent to be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Order matters only for the error. With rule_tv2 and title_view both absent, id is
    // R.id.rule_tv2 at the break and title_view is never looked up.
    missingId: {
      id = R.id.invitation_specification;
      RelativeLayout invitationSpecification = ViewBindings.findChildViewById(rootView, id);
      if (invitationSpecification == null) {
        break missingId;
      }

      id = R.id.proxy_specification;
      RelativeLayout proxySpecification = ViewBindings.findChildViewById(rootView, id);
      if (proxySpecification == null) {
        break missingId;
      }

      id = R.id.rule_tv1;
      TextView ruleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv1 == null) {
        break missingId;
      }

      id = R.id.rule_tv2;
      TextView ruleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv2 == null) {
        break missingId;
      }

      id = R.id.rule_tv3;
      TextView ruleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv3 == null) {
        break missingId;
      }

      // The id here is title_view, so a layout that gives this element the id title fails this
      // lookup.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityRuleDescriptionBinding((LinearLayout) rootView, invitationSpecification,
          proxySpecification, ruleTv1, ruleTv2, ruleTv3, titleView);
    }
    // getResourceName expands the failed id to its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
