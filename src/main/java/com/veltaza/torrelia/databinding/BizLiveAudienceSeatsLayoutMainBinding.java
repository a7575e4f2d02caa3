/*
 * Gives typed access to the biz_live_audience_seats_layout_main layout, a FrameLayout root
 * containing a mask frame, three image views, a TextureView and a nickname text view. The inflate
 * methods build the tree and pass its root to bind. bind finds the six children by id and creates
 * the binding only when all are present. Each field is assigned once in the private constructor
 * and refers into that one tree.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class BizLiveAudienceSeatsLayoutMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMicrophone;

  /**
   * The variable in bind has the type TextureView, so the view with id rtc_view must be a
   * TextureView or a subclass; otherwise the assignment there throws a ClassCastException.
   */
  @NonNull
  public final TextureView rtcView;

  @NonNull
  public final TextView tvNickname;

  private BizLiveAudienceSeatsLayoutMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMask, @NonNull ImageView ivCover, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMicrophone, @NonNull TextureView rtcView, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.flMask = flMask;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivMicrophone = ivMicrophone;
    this.rtcView = rtcView;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizLiveAudienceSeatsLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizLiveAudienceSeatsLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching, when
    // requested, is done by addView below with a non-null parent.
    View root = inflater.inflate(R.layout.biz_live_audience_seats_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizLiveAudienceSeatsLayoutMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run from fl_mask through tv_nickname, and the first missing id stops the search.
    missingId: {
      id = R.id.fl_mask;
      FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.rtc_view;
      TextureView rtcView = ViewBindings.findChildViewById(rootView, id);
      if (rtcView == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws a ClassCastException.
      return new BizLiveAudienceSeatsLayoutMainBinding((FrameLayout) rootView, flMask, ivCover,
          ivHeader, ivMicrophone, rtcView, tvNickname);
    }
    // For example, a layout without iv_microphone leaves id at R.id.iv_microphone, and the message
    // ends with package:id/iv_microphone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
