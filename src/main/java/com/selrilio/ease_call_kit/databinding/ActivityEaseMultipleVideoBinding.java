/*
 * Binds the views of the activity_ease_multiple_video layout to typed fields. It covers call
 * control buttons with their labels, a member view group, an incoming-call view and a call-time
 * label. inflate creates the layout and forwards its root to bind, and bind can also be called on
 * an existing view. bind finds seventeen children by id in a fixed order and reuses the root
 * itself as layoutRoot. It constructs the binding only when every lookup succeeds, so all fields
 * of a returned instance are non-null.
 */
package com.selrilio.ease_call_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrilio.ease_call_kit.R;
import com.hyphenate.easecallkit.base.EaseCallMemberViewGroup;
import com.hyphenate.easecallkit.ui.EaseCommingCallView;

public final class ActivityEaseMultipleVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that layoutRoot refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCameraSwitch;

  @NonNull
  public final ImageButton btnChangeCameraSwitch;

  @NonNull
  public final ImageView btnFloat;

  @NonNull
  public final ImageButton btnHangup;

  @NonNull
  public final ImageView btnInvite;

  @NonNull
  public final ImageButton btnMicSwitch;

  @NonNull
  public final ImageButton btnSpeakerSwitch;

  @NonNull
  public final EaseCallMemberViewGroup callConferenceViewGroup;

  @NonNull
  public final EaseCommingCallView incomingCallView;

  @NonNull
  public final ImageView ivAvatarBg;

  /**
   * Not a child lookup: bind fills this from the root view itself, so it and rootView are always
   * identical.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraChange;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final RelativeLayout viewGroupLayout;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ActivityEaseMultipleVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCameraSwitch, @NonNull ImageButton btnChangeCameraSwitch,
      @NonNull ImageView btnFloat, @NonNull ImageButton btnHangup, @NonNull ImageView btnInvite,
      @NonNull ImageButton btnMicSwitch, @NonNull ImageButton btnSpeakerSwitch,
      @NonNull EaseCallMemberViewGroup callConferenceViewGroup,
      @NonNull EaseCommingCallView incomingCallView, @NonNull ImageView ivAvatarBg,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvCallTime, @NonNull TextView tvCamera,
      @NonNull TextView tvCameraChange, @NonNull TextView tvHangup, @NonNull TextView tvMic,
      @NonNull TextView tvSpeaker, @NonNull RelativeLayout viewGroupLayout) {
    this.rootView = rootView;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnChangeCameraSwitch = btnChangeCameraSwitch;
    this.btnFloat = btnFloat;
    this.btnHangup = btnHangup;
    this.btnInvite = btnInvite;
    this.btnMicSwitch = btnMicSwitch;
    this.btnSpeakerSwitch = btnSpeakerSwitch;
    this.callConferenceViewGroup = callConferenceViewGroup;
    this.incomingCallView = incomingCallView;
    this.ivAvatarBg = ivAvatarBg;
    this.layoutRoot = layoutRoot;
    this.tvCallTime = tvCallTime;
    this.tvCamera = tvCamera;
    this.tvCameraChange = tvCameraChange;
    this.tvHangup = tvHangup;
    this.tvMic = tvMic;
    this.tvSpeaker = tvSpeaker;
    this.viewGroupLayout = viewGroupLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEaseMultipleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored until a caller adds
    // the root with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEaseMultipleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ease_multiple_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEaseMultipleVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A failed lookup breaks out to the resource-name lookup after the block, carrying the failing
    // id in id.
    missingId: {
      id = R.id.btn_camera_switch;
      // The declared field type must match the view's class in the layout; an ImageView where an
      // ImageButton is expected throws ClassCastException, not null.
      ImageButton btnCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_change_camera_switch;
      ImageButton btnChangeCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_float;
      ImageView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.btn_hangup;
      ImageButton btnHangup = ViewBindings.findChildViewById(rootView, id);
      if (btnHangup == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      ImageView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_mic_switch;
      ImageButton btnMicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnMicSwitch == null) {
        break missingId;
      }

      id = R.id.btn_speaker_switch;
      ImageButton btnSpeakerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerSwitch == null) {
        break missingId;
      }

      id = R.id.call_conference_view_group;
      // The custom view classes here and on the next lookup must be the exact types declared in
      // the layout for the implicit cast to pass.
      EaseCallMemberViewGroup callConferenceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (callConferenceViewGroup == null) {
        break missingId;
      }

      id = R.id.incoming_call_view;
      EaseCommingCallView incomingCallView = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null; if it is not a RelativeLayout, the
      // ClassCastException here stops the remaining lookups.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_change;
      TextView tvCameraChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraChange == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = ViewBindings.findChildViewById(rootView, id);
      if (tvHangup == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.viewGroupLayout;
      RelativeLayout viewGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupLayout == null) {
        break missingId;
      }

      // Both the root argument and layoutRoot point to the same RelativeLayout instance.
      return new ActivityEaseMultipleVideoBinding((RelativeLayout) rootView, btnCameraSwitch,
          btnChangeCameraSwitch, btnFloat, btnHangup, btnInvite, btnMicSwitch, btnSpeakerSwitch,
          callConferenceViewGroup, incomingCallView, ivAvatarBg, layoutRoot, tvCallTime, tvCamera,
          tvCameraChange, tvHangup, tvMic, tvSpeaker, viewGroupLayout);
    }
    // Converts the failing numeric id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout lacks a required view; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
