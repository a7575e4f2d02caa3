/*
 * Wraps a search-result row whose root is a ConstraintLayout holding eleven required children: a
 * divider view, a Flow helper, a Guideline, a filtered head image, four image views and three text
 * views. inflate builds the row from its layout and hands the root to bind, which also accepts a
 * root built elsewhere. bind looks the children up one by one in a fixed order and throws for the
 * first absent one. Otherwise it passes all eleven views to the private constructor, and they stay
 * reachable through final public fields.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class EmMsgSearchConvasionItemBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so the layout's top element must be that
   * class or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable on it without a further cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * A Flow is a ConstraintLayout helper that positions the views it references; it is still a view
   * in the hierarchy, so bind requires it like any other child.
   */
  @NonNull
  public final Flow flowLogo;

  /**
   * A Guideline is also a child view, so removing it from the layout makes bind throw even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivUnregister;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  /**
   * Declared as an ImageView despite the tv prefix, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvShopFlag;

  private EmMsgSearchConvasionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull Flow flowLogo, @NonNull Guideline guideline2,
      @NonNull ImageFilterView imgHead, @NonNull ImageView ivGuanfang,
      @NonNull ImageView ivUnregister, @NonNull ImageView ivUserIdentity,
      @NonNull TextView tvDateTime, @NonNull TextView tvMessage, @NonNull TextView tvNickname,
      @NonNull ImageView tvShopFlag) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flowLogo = flowLogo;
    this.guideline2 = guideline2;
    this.imgHead = imgHead;
    this.ivGuanfang = ivGuanfang;
    this.ivUnregister = ivUnregister;
    this.ivUserIdentity = ivUserIdentity;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvShopFlag = tvShopFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmMsgSearchConvasionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmMsgSearchConvasionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the row root passed
    // to bind; attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.em_msg_search_convasion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmMsgSearchConvasionItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // The eleven lookups run in field order and the first null ends the block; with the first five
    // found and iv_unregister absent, id holds R.id.iv_unregister, the last four are never
    // searched, and removing that error may expose the next missing ID.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.flow_logo;
      // findChildViewById returns a generic type that is cast on assignment, so a different class
      // under flow_logo throws ClassCastException rather than the missing-view error.
      Flow flowLogo = ViewBindings.findChildViewById(rootView, id);
      if (flowLogo == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_unregister;
      ImageView ivUnregister = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregister == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // This resource ID is written in camelCase, unlike the snake_case IDs above, and the field
      // name matches it as written.
      id = R.id.tvShopFlag;
      ImageView tvShopFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvShopFlag == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the four ImageViews and three
      // TextViews, so a swap in this list would still compile while binding the wrong views.
      return new EmMsgSearchConvasionItemBinding((ConstraintLayout) rootView, bottomLine, flowLogo,
          guideline2, imgHead, ivGuanfang, ivUnregister, ivUserIdentity, tvDateTime, tvMessage,
          tvNickname, tvShopFlag);
    }
    // Reached only through a break, so id names the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
