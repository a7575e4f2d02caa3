/*
 * Binds the anchor-side base live layout, whose RelativeLayout root contains a countdown, a
 * message input, a fly container and a mask image. It also holds two SvgPlayView players, a
 * product name text, an AnimView for gift video and a TextureView for video. The inflate overloads
 * inflate the layout resource and route to bind, which resolves nine children by id in a fixed
 * order and throws on the first absent one. flRoot is not a separate child but the root view
 * itself, so it and getRoot() return the same object.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.widget.CountDownView;
import com.veltaza.module_common.widget.SvgPlayView;
import com.tencent.qgame.animplayer.AnimView;

public final class LiveAnchorBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final EditText etRoomMsgInput;

  /**
   * Refers to the same RelativeLayout as rootView. bind takes it from a cast of the root rather
   * than from an id lookup, so changing one changes what both return.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final FrameLayout flyContainer;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final SvgPlayView svgView;

  @NonNull
  public final SvgPlayView svgViewDisguise;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final AnimView videoGiftView;

  @NonNull
  public final TextureView videoView;

  private LiveAnchorBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownView countDown, @NonNull EditText etRoomMsgInput,
      @NonNull RelativeLayout flRoot, @NonNull FrameLayout flyContainer, @NonNull ImageView ivMask,
      @NonNull SvgPlayView svgView, @NonNull SvgPlayView svgViewDisguise,
      @NonNull TextView txtProductName, @NonNull AnimView videoGiftView,
      @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.etRoomMsgInput = etRoomMsgInput;
    this.flRoot = flRoot;
    this.flyContainer = flyContainer;
    this.ivMask = ivMask;
    this.svgView = svgView;
    this.svgViewDisguise = svgViewDisguise;
    this.txtProductName = txtProductName;
    this.videoGiftView = videoGiftView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnchorBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the root is added with addView
    // after inflation, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_anchor_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each assigns id first, so a missing view is reported by
    // the id of the first failing lookup. For example, if svg_view and videoView are both absent,
    // the message names svg_view.
    missingId: {
      id = R.id.count_down;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.et_room_msg_input;
      EditText etRoomMsgInput = ViewBindings.findChildViewById(rootView, id);
      if (etRoomMsgInput == null) {
        break missingId;
      }

      // The root is cast here after count_down and et_room_msg_input are resolved. A missing one
      // of those two is therefore reported before a wrong root type raises ClassCastException,
      // while later missing views are checked only after this cast.
      RelativeLayout flRoot = (RelativeLayout) rootView;
      id = R.id.fly_container;
      FrameLayout flyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyContainer == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.svg_view;
      SvgPlayView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.svg_view_disguise;
      SvgPlayView svgViewDisguise = ViewBindings.findChildViewById(rootView, id);
      if (svgViewDisguise == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.video_gift_view;
      AnimView videoGiftView = ViewBindings.findChildViewById(rootView, id);
      if (videoGiftView == null) {
        break missingId;
      }

      id = R.id.videoView;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and flRoot, so the two fields hold the
      // same reference.
      return new LiveAnchorBaseLayoutBinding((RelativeLayout) rootView, countDown, etRoomMsgInput,
          flRoot, flyContainer, ivMask, svgView, svgViewDisguise, txtProductName, videoGiftView,
          videoView);
    }
    // id holds the lookup that returned null; its resource name is placed in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
