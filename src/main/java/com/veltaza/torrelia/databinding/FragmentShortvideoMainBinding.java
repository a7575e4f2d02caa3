/*
 * Holds typed references to the views of the fragment_shortvideo_main layout, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds each required child by id in a fixed order and wraps the two gift containers with
 * GiftLayout1Binding. The first id that cannot be found stops the lookup and becomes the message
 * of a NullPointerException, so a returned binding has every field non-null.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.shortvideo.play.AliyunListPlayerView;
import com.veltaza.module_live.databinding.GiftLayout1Binding;

public final class FragmentShortvideoMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final GiftLayout1Binding giftAnimationView;

  @NonNull
  public final GiftLayout1Binding giftAnimationViewUp;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivVideoDetailPlay;

  @NonNull
  public final LottieAnimationView lavDownload;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final AliyunListPlayerView listPlayerView;

  @NonNull
  public final TextView tv1;

  private FragmentShortvideoMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull GiftLayout1Binding giftAnimationView,
      @NonNull GiftLayout1Binding giftAnimationViewUp, @NonNull ImageView iv,
      @NonNull ImageView ivVideoDetailPlay, @NonNull LottieAnimationView lavDownload,
      @NonNull RelativeLayout layoutEmpty, @NonNull AliyunListPlayerView listPlayerView,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.giftAnimationView = giftAnimationView;
    this.giftAnimationViewUp = giftAnimationViewUp;
    this.iv = iv;
    this.ivVideoDetailPlay = ivVideoDetailPlay;
    this.lavDownload = lavDownload;
    this.layoutEmpty = layoutEmpty;
    this.listPlayerView = listPlayerView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortvideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortvideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and adds the view afterwards, so parent
    // still supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_shortvideo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortvideoMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception below. Reaching the
    // end of the block means every view was found.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.gift_animation_view;
      View giftAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationView == null) {
        break missingId;
      }
      // The gift field keeps the nested binding built from the found view, not the view itself.
      GiftLayout1Binding binding_giftAnimationView = GiftLayout1Binding.bind(giftAnimationView);

      id = R.id.gift_animation_view_up;
      View giftAnimationViewUp = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationViewUp == null) {
        break missingId;
      }
      GiftLayout1Binding binding_giftAnimationViewUp = GiftLayout1Binding.bind(giftAnimationViewUp);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_play;
      ImageView ivVideoDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailPlay == null) {
        break missingId;
      }

      id = R.id.lav_download;
      LottieAnimationView lavDownload = ViewBindings.findChildViewById(rootView, id);
      if (lavDownload == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.list_player_view;
      AliyunListPlayerView listPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentShortvideoMainBinding((RelativeLayout) rootView, flFragment,
          binding_giftAnimationView, binding_giftAnimationViewUp, iv, ivVideoDetailPlay,
          lavDownload, layoutEmpty, listPlayerView, tv1);
    }
    // Turns the numeric id into its resource name. For example, if the player view is missing, id
    // still holds R.id.list_player_view and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
