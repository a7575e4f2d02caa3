/*
 * Holds typed references to the views that the video call layout requires, so callers read fields
 * instead of repeating findViewById lookups. A caller gets an instance from one of the inflate
 * methods, which inflate R.layout.activity_ease_video_call and pass the root to bind, or by
 * calling bind on a root view it already has. bind looks up each required id in a fixed order and
 * stops at the first one it cannot find. Otherwise it passes all the found views to the private
 * constructor. The instance only stores those references in final fields, so the fields never
 * change after construction.
 */
package com.selrilio.ease_call_kit.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrilio.ease_call_kit.R;
import com.hyphenate.easecallkit.widget.EaseImageView;
import com.hyphenate.easecallkit.widget.MyChronometer;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and non-null once construction finishes.
 */
public final class ActivityEaseVideoCallBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed only through getRoot. bind casts
   * it to RelativeLayout, so a root of any other type fails with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bntVideoTranse;

  @NonNull
  public final RelativeLayout bntVideoTranseComming;

  @NonNull
  public final ImageButton btnAnswerCall;

  @NonNull
  public final ImageButton btnCallFloat;

  @NonNull
  public final ImageButton btnHangupCall;

  @NonNull
  public final Button btnRecordVideo;

  @NonNull
  public final ImageButton btnRefuseCall;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnVoiceTrans;

  @NonNull
  public final MyChronometer chronometer;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * ConstraintLayout Group fields do not contain child views. Each Group lists other views by id,
   * and changing its visibility changes theirs together.
   */
  @NonNull
  public final Group groupHangUp;

  @NonNull
  public final Group groupOngoingSettings;

  @NonNull
  public final Group groupUseInfo;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final EaseImageView ivAvatarVoice;

  @NonNull
  public final ImageView ivCallSwitch;

  @NonNull
  public final ImageView ivCallSwitchComming;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivHandsfreeCalledVideo;

  @NonNull
  public final ImageView ivMute;

  /**
   * Like every field from here through llVoiceControl, this is a Group and not a layout container.
   * Showing or hiding it affects the views it references rather than views nested inside it.
   */
  @NonNull
  public final Group llBottomContainer;

  @NonNull
  public final Group llComingCall;

  @NonNull
  public final Group llVideoCalled;

  @NonNull
  public final Group llVideoCalling;

  @NonNull
  public final Group llVoiceCalling;

  @NonNull
  public final Group llVoiceControl;

  @NonNull
  public final TextureView localSurface;

  @NonNull
  public final TextureView oppositeSurface;

  /**
   * Holds the same object as rootView. bind fills it by casting the root instead of looking up a
   * child id, so it is the one field that can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallMonitor;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallStateVoice;

  @NonNull
  public final TextView tvHandsfree;

  @NonNull
  public final TextView tvHandsfreeCalledVideo;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickVoice;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final TextView tvVoiceTrans;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. It just stores each reference.
   */
  private ActivityEaseVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bntVideoTranse, @NonNull RelativeLayout bntVideoTranseComming,
      @NonNull ImageButton btnAnswerCall, @NonNull ImageButton btnCallFloat,
      @NonNull ImageButton btnHangupCall, @NonNull Button btnRecordVideo,
      @NonNull ImageButton btnRefuseCall, @NonNull ImageButton btnSwitchCamera,
      @NonNull ImageButton btnVoiceTrans, @NonNull MyChronometer chronometer,
      @NonNull ConstraintLayout clTop, @NonNull Group groupHangUp,
      @NonNull Group groupOngoingSettings, @NonNull Group groupUseInfo,
      @NonNull EaseImageView ivAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull EaseImageView ivAvatarVoice, @NonNull ImageView ivCallSwitch,
      @NonNull ImageView ivCallSwitchComming, @NonNull ImageView ivHandsfree,
      @NonNull ImageView ivHandsfreeCalledVideo, @NonNull ImageView ivMute,
      @NonNull Group llBottomContainer, @NonNull Group llComingCall, @NonNull Group llVideoCalled,
      @NonNull Group llVideoCalling, @NonNull Group llVoiceCalling, @NonNull Group llVoiceControl,
      @NonNull TextureView localSurface, @NonNull TextureView oppositeSurface,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvAnswer,
      @NonNull TextView tvCallMonitor, @NonNull TextView tvCallState,
      @NonNull TextView tvCallStateVoice, @NonNull TextView tvHandsfree,
      @NonNull TextView tvHandsfreeCalledVideo, @NonNull TextView tvHangup,
      @NonNull TextView tvMute, @NonNull TextView tvNetworkStatus, @NonNull TextView tvNick,
      @NonNull TextView tvNickVoice, @NonNull TextView tvRefuse, @NonNull TextView tvSwitchCamera,
      @NonNull TextView tvVoiceTrans, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.bntVideoTranse = bntVideoTranse;
    this.bntVideoTranseComming = bntVideoTranseComming;
    this.btnAnswerCall = btnAnswerCall;
    this.btnCallFloat = btnCallFloat;
    this.btnHangupCall = btnHangupCall;
    this.btnRecordVideo = btnRecordVideo;
    this.btnRefuseCall = btnRefuseCall;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnVoiceTrans = btnVoiceTrans;
    this.chronometer = chronometer;
    this.clTop = clTop;
    this.groupHangUp = groupHangUp;
    this.groupOngoingSettings = groupOngoingSettings;
    this.groupUseInfo = groupUseInfo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivAvatarVoice = ivAvatarVoice;
    this.ivCallSwitch = ivCallSwitch;
    this.ivCallSwitchComming = ivCallSwitchComming;
    this.ivHandsfree = ivHandsfree;
    this.ivHandsfreeCalledVideo = ivHandsfreeCalledVideo;
    this.ivMute = ivMute;
    this.llBottomContainer = llBottomContainer;
    this.llComingCall = llComingCall;
    this.llVideoCalled = llVideoCalled;
    this.llVideoCalling = llVideoCalling;
    this.llVoiceCalling = llVoiceCalling;
    this.llVoiceControl = llVoiceControl;
    this.localSurface = localSurface;
    this.oppositeSurface = oppositeSurface;
    this.rootLayout = rootLayout;
    this.tvAnswer = tvAnswer;
    this.tvCallMonitor = tvCallMonitor;
    this.tvCallState = tvCallState;
    this.tvCallStateVoice = tvCallStateVoice;
    this.tvHandsfree = tvHandsfree;
    this.tvHandsfreeCalledVideo = tvHandsfreeCalledVideo;
    this.tvHangup = tvHangup;
    this.tvMute = tvMute;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNick = tvNick;
    this.tvNickVoice = tvNickVoice;
    this.tvRefuse = tvRefuse;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvVoiceTrans = tvVoiceTrans;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns exactly the RelativeLayout that bind received. Every other field points to a view
   * inside this tree, so this is the view to display or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * container, and the caller decides where to put it.
   */
  @NonNull
  public static ActivityEaseVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so that the root's layout params are built for that parent.
   * Attach is always false there, and this method adds the root itself when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityEaseVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ease_video_call, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root the caller has already inflated. Each lookup uses
   * ViewBindings.findChildViewById, which searches beneath rootView. The binding is returned only
   * when every required id is present, and rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityEaseVideoCallBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block, and its id is reported below.
    int id;
    // A break jumps past the return to the error path below, with id still holding the id that
    // failed. The checks run in field order. For example, if iv_mute and tv_mute were both absent,
    // iv_mute would be reported, because it is checked earlier.
    missingId: {
      id = R.id.bnt_video_transe;
      // findChildViewById returns null when the id is absent. Its generic result is cast to the
      // declared local type, so a view with the right id but an incompatible class throws
      // ClassCastException instead of being reported missing.
      RelativeLayout bntVideoTranse = ViewBindings.findChildViewById(rootView, id);
      if (bntVideoTranse == null) {
        break missingId;
      }

      id = R.id.bnt_video_transe_comming;
      RelativeLayout bntVideoTranseComming = ViewBindings.findChildViewById(rootView, id);
      if (bntVideoTranseComming == null) {
        break missingId;
      }

      id = R.id.btn_answer_call;
      ImageButton btnAnswerCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_call_float;
      ImageButton btnCallFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnCallFloat == null) {
        break missingId;
      }

      id = R.id.btn_hangup_call;
      ImageButton btnHangupCall = ViewBindings.findChildViewById(rootView, id);
      if (btnHangupCall == null) {
        break missingId;
      }

      id = R.id.btn_record_video;
      Button btnRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btn_refuse_call;
      ImageButton btnRefuseCall = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseCall == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btn_voice_trans;
      ImageButton btnVoiceTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceTrans == null) {
        break missingId;
      }

      id = R.id.chronometer;
      MyChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.group_hang_up;
      // Group ids are checked like any other view. A Group missing from the layout fails the whole
      // bind, just as a missing button does.
      Group groupHangUp = ViewBindings.findChildViewById(rootView, id);
      if (groupHangUp == null) {
        break missingId;
      }

      id = R.id.group_ongoing_settings;
      Group groupOngoingSettings = ViewBindings.findChildViewById(rootView, id);
      if (groupOngoingSettings == null) {
        break missingId;
      }

      id = R.id.group_use_info;
      Group groupUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUseInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_voice;
      EaseImageView ivAvatarVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarVoice == null) {
        break missingId;
      }

      id = R.id.iv_call_switch;
      ImageView ivCallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSwitch == null) {
        break missingId;
      }

      id = R.id.iv_call_switch_comming;
      ImageView ivCallSwitchComming = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSwitchComming == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_handsfree_called_video;
      ImageView ivHandsfreeCalledVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivHandsfreeCalledVideo == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      Group llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_coming_call;
      Group llComingCall = ViewBindings.findChildViewById(rootView, id);
      if (llComingCall == null) {
        break missingId;
      }

      id = R.id.ll_video_called;
      Group llVideoCalled = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCalled == null) {
        break missingId;
      }

      id = R.id.ll_video_calling;
      Group llVideoCalling = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCalling == null) {
        break missingId;
      }

      id = R.id.ll_voice_calling;
      Group llVoiceCalling = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceCalling == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      Group llVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceControl == null) {
        break missingId;
      }

      id = R.id.local_surface;
      // Both TextureViews are required and have separate checks. A layout without either one
      // cannot be bound, and the first one absent in this order is the one named.
      TextureView localSurface = ViewBindings.findChildViewById(rootView, id);
      if (localSurface == null) {
        break missingId;
      }

      id = R.id.opposite_surface;
      TextureView oppositeSurface = ViewBindings.findChildViewById(rootView, id);
      if (oppositeSurface == null) {
        break missingId;
      }

      // This is not a lookup, and it cannot break out of the block. The cast throws
      // ClassCastException if the top element of the layout is not a RelativeLayout. Because it
      // sits between the id checks, that failure replaces any report about tv_answer or later ids.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_call_monitor;
      TextView tvCallMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMonitor == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = ViewBindings.findChildViewById(rootView, id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_call_state_voice;
      TextView tvCallStateVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStateVoice == null) {
        break missingId;
      }

      id = R.id.tv_handsfree;
      TextView tvHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (tvHandsfree == null) {
        break missingId;
      }

      id = R.id.tv_handsfree_called_video;
      TextView tvHandsfreeCalledVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHandsfreeCalledVideo == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = ViewBindings.findChildViewById(rootView, id);
      if (tvHangup == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nick_voice;
      TextView tvNickVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNickVoice == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_switch_camera;
      TextView tvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tv_voice_trans;
      TextView tvVoiceTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTrans == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when no check broke out. The root is cast again here and passed both as
      // rootView and as rootLayout, so the two fields share one object.
      return new ActivityEaseVideoCallBinding((RelativeLayout) rootView, bntVideoTranse,
          bntVideoTranseComming, btnAnswerCall, btnCallFloat, btnHangupCall, btnRecordVideo,
          btnRefuseCall, btnSwitchCamera, btnVoiceTrans, chronometer, clTop, groupHangUp,
          groupOngoingSettings, groupUseInfo, ivAvatar, ivAvatarBg, ivAvatarVoice, ivCallSwitch,
          ivCallSwitchComming, ivHandsfree, ivHandsfreeCalledVideo, ivMute, llBottomContainer,
          llComingCall, llVideoCalled, llVideoCalling, llVoiceCalling, llVoiceControl, localSurface,
          oppositeSurface, rootLayout, tvAnswer, tvCallMonitor, tvCallState, tvCallStateVoice,
          tvHandsfree, tvHandsfreeCalledVideo, tvHangup, tvMute, tvNetworkStatus, tvNick,
          tvNickVoice, tvRefuse, tvSwitchCamera, tvVoiceTrans, viewStatusBar);
    }
    // getResourceName turns the integer id into its full resource name, in package:type/entry
    // form, ending in id/tv_mute for example. This lets the message name the layout element that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, consistent with the @NonNull contract on the
    // fields. A caller that wants to handle a layout without a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
