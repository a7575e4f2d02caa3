/*
 * Binds the activity_new_message_setting layout to a back image and four SwitchItemView rows under
 * a LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves each of
 * the five children by id in a fixed order and returns them together. If any one is absent, it
 * throws with that id's resource name instead.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.widget.SwitchItemView;

public final class ActivityNewMessageSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view that bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This and the next three fields all have the same type, so a wrong id in the layout would still
   * bind without a type error; only the ids tell them apart.
   */
  @NonNull
  public final SwitchItemView openPush;

  @NonNull
  public final SwitchItemView sivSwitchNotification;

  @NonNull
  public final SwitchItemView sivSwitchShowNotification;

  @NonNull
  public final SwitchItemView switchDirectPush;

  /**
   * Private, so the five view references can only come from bind's successful lookups.
   */
  private ActivityNewMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull SwitchItemView openPush,
      @NonNull SwitchItemView sivSwitchNotification,
      @NonNull SwitchItemView sivSwitchShowNotification,
      @NonNull SwitchItemView switchDirectPush) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.openPush = openPush;
    this.sivSwitchNotification = sivSwitchNotification;
    this.sivSwitchShowNotification = sivSwitchShowNotification;
    this.switchDirectPush = switchDirectPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_* attributes produce no layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own top view, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_new_message_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The order is iv_back, open_push, siv_switch_notification, siv_switch_show_notification,
    // switch_direct_push. If both notification rows are missing, only siv_switch_notification is
    // reported, because the break at the first null skips the rest.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.open_push;
      SwitchItemView openPush = ViewBindings.findChildViewById(rootView, id);
      if (openPush == null) {
        break missingId;
      }

      id = R.id.siv_switch_notification;
      SwitchItemView sivSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (sivSwitchNotification == null) {
        break missingId;
      }

      id = R.id.siv_switch_show_notification;
      SwitchItemView sivSwitchShowNotification = ViewBindings.findChildViewById(rootView, id);
      if (sivSwitchShowNotification == null) {
        break missingId;
      }

      id = R.id.switch_direct_push;
      SwitchItemView switchDirectPush = ViewBindings.findChildViewById(rootView, id);
      if (switchDirectPush == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast requires a LinearLayout root.
      return new ActivityNewMessageSettingBinding((LinearLayout) rootView, ivBack, openPush,
          sivSwitchNotification, sivSwitchShowNotification, switchDirectPush);
    }
    // At this point id holds the failed lookup, and getResourceName turns it into the
    // package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
