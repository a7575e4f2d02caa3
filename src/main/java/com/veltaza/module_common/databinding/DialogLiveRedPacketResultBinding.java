/*
 * Exposes the views of the dialog_live_red_packet_result layout through final fields typed to each
 * view's class, under a RelativeLayout root. Besides platform widgets, the layout must contain the
 * library's RatioImageView, RefreshRecyclerView, UIRatioFrameLayout and UIRatioRelativeLayout
 * classes at the expected ids. inflate inflates the layout and delegates to bind. bind looks up
 * fourteen ids in sequence and either constructs the binding with all of them or throws naming the
 * first absent id.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.ui.viewgroup.UIRatioFrameLayout;
import com.veltaza.library.ui.viewgroup.UIRatioRelativeLayout;
import com.veltaza.module_common.R;

public final class DialogLiveRedPacketResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImageView ivAnim;

  @NonNull
  public final RatioImageView ivBack;

  @NonNull
  public final ImageView ivRedPacketResultClose;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAnim;

  @NonNull
  public final UIRatioFrameLayout rlContainer;

  @NonNull
  public final UIRatioRelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlRedPacketNumber;

  @NonNull
  public final TextView tvRedPacketDetail;

  @NonNull
  public final TextView tvRedPacketFaildDesc;

  @NonNull
  public final TextView tvRedPacketNumber;

  @NonNull
  public final TextView tvRedPacketSuccessDesc;

  @NonNull
  public final TextView tvRedPacketTitle;

  @NonNull
  public final TextView tvUnit;

  private DialogLiveRedPacketResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioImageView ivAnim, @NonNull RatioImageView ivBack,
      @NonNull ImageView ivRedPacketResultClose, @NonNull RefreshRecyclerView recyclerView,
      @NonNull RelativeLayout rlAnim, @NonNull UIRatioFrameLayout rlContainer,
      @NonNull UIRatioRelativeLayout rlList, @NonNull RelativeLayout rlRedPacketNumber,
      @NonNull TextView tvRedPacketDetail, @NonNull TextView tvRedPacketFaildDesc,
      @NonNull TextView tvRedPacketNumber, @NonNull TextView tvRedPacketSuccessDesc,
      @NonNull TextView tvRedPacketTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivBack = ivBack;
    this.ivRedPacketResultClose = ivRedPacketResultClose;
    this.recyclerView = recyclerView;
    this.rlAnim = rlAnim;
    this.rlContainer = rlContainer;
    this.rlList = rlList;
    this.rlRedPacketNumber = rlRedPacketNumber;
    this.tvRedPacketDetail = tvRedPacketDetail;
    this.tvRedPacketFaildDesc = tvRedPacketFaildDesc;
    this.tvRedPacketNumber = tvRedPacketNumber;
    this.tvRedPacketSuccessDesc = tvRedPacketSuccessDesc;
    this.tvRedPacketTitle = tvRedPacketTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRedPacketResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the RelativeLayout root, which bind
    // requires. When attachToParent is true the root is added to parent afterwards, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_live_red_packet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRedPacketResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.iv_anim;
      // Each lookup assigns id before searching, so on any break id names exactly the view that
      // was not found.
      RatioImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RatioImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_result_close;
      ImageView ivRedPacketResultClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketResultClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The value is cast to RefreshRecyclerView on assignment, so a view of another class with
      // this id throws ClassCastException rather than taking the error path.
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_anim;
      RelativeLayout rlAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlAnim == null) {
        break missingId;
      }

      id = R.id.rl_container;
      // R.id.rl_container is one constant for the whole module, but the search stays inside this
      // root. That lets the red packet wait layout use the same id for a UIRatioRelativeLayout.
      UIRatioFrameLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_list;
      UIRatioRelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_number;
      RelativeLayout rlRedPacketNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketNumber == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_detail;
      TextView tvRedPacketDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketDetail == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_faild_desc;
      TextView tvRedPacketFaildDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketFaildDesc == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_number;
      TextView tvRedPacketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketNumber == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_success_desc;
      TextView tvRedPacketSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_title;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return non-null; the cast needs rootView to be a
      // RelativeLayout.
      return new DialogLiveRedPacketResultBinding((RelativeLayout) rootView, ivAnim, ivBack,
          ivRedPacketResultClose, recyclerView, rlAnim, rlContainer, rlList, rlRedPacketNumber,
          tvRedPacketDetail, tvRedPacketFaildDesc, tvRedPacketNumber, tvRedPacketSuccessDesc,
          tvRedPacketTitle, tvUnit);
    }
    // getResourceName turns the saved int back into a readable name. With tv_red_packet_title
    // missing, twelve lookups succeed first and the message carries the
    // package:id/tv_red_packet_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
