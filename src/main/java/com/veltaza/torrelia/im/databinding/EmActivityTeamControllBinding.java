/*
 * Gives the team-control screen typed access to its required child views. Inflate builds the view
 * tree from the layout resource and passes its root to bind. Bind finds each child by id and hands
 * them to the private constructor, which only stores them. A missing child makes bind throw, so no
 * instance is ever returned with a null field.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class EmActivityTeamControllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTransfer;

  @NonNull
  public final Switch switchInvite;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  private EmActivityTeamControllBinding(@NonNull LinearLayout rootView, @NonNull View divider6,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutTransfer,
      @NonNull Switch switchInvite, @NonNull TextView tvManage, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.divider6 = divider6;
    this.ivBack = ivBack;
    this.layoutTransfer = layoutTransfer;
    this.switchInvite = switchInvite;
    this.tvManage = tvManage;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, the type bind already cast the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityTeamControllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added by hand afterwards, so parent
   * only supplies layout parameters during inflation; passing true with a null parent ends in a
   * NullPointerException from addView.
   */
  @NonNull
  public static EmActivityTeamControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_team_controll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and id is set before each one, so a break carries out the id of
   * the first child not found; for example, if divider6 and iv_back exist but layout_transfer does
   * not, the error names layout_transfer and the five lookups after it never run.
   */
  @NonNull
  public static EmActivityTeamControllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_transfer;
      LinearLayout layoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransfer == null) {
        break missingId;
      }

      id = R.id.switch_invite;
      Switch switchInvite = ViewBindings.findChildViewById(rootView, id);
      if (switchInvite == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root fails here
      // with a ClassCastException.
      return new EmActivityTeamControllBinding((LinearLayout) rootView, divider6, ivBack,
          layoutTransfer, switchInvite, tvManage, tvRight, tvTitle, tvTransfer);
    }
    // Only reached by a break, it turns the numeric id into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
