/*
 * Binds the activity_team_set_mute layout, whose root is a LinearLayout, to six typed view fields.
 * inflate builds the tree and passes its root to bind. bind finds each view by id in order and
 * throws on the first one missing; otherwise it constructs the binding, so every field is non-null
 * once a binding exists.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityTeamSetMuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final FrameLayout rlTitleBar;

  @NonNull
  public final SwitchCompat switchMute;

  @NonNull
  public final TextView tvMuteList;

  @NonNull
  public final TextView tvTitle;

  private ActivityTeamSetMuteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llMute, @NonNull FrameLayout rlTitleBar,
      @NonNull SwitchCompat switchMute, @NonNull TextView tvMuteList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llMute = llMute;
    this.rlTitleBar = rlTitleBar;
    this.switchMute = switchMute;
    this.tvMuteList = tvMuteList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSetMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSetMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated root and not the parent. parent,
    // when given, only supplies LayoutParams here, and it must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_team_set_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSetMuteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the code after the block can name the one that failed. For
    // example, if tv_mute_list is missing, the first four lookups succeed, the fifth breaks out
    // with id set to R.id.tv_mute_list, and tv_title is never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.rl_TitleBar;
      FrameLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.switchMute;
      SwitchCompat switchMute = ViewBindings.findChildViewById(rootView, id);
      if (switchMute == null) {
        break missingId;
      }

      id = R.id.tv_mute_list;
      TextView tvMuteList = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // here even when all six views exist.
      return new ActivityTeamSetMuteBinding((LinearLayout) rootView, imgBack, llMute, rlTitleBar,
          switchMute, tvMuteList, tvTitle);
    }
    // Converts the failed id to its resource name for the NullPointerException message below, so
    // the error names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
