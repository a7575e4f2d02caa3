/*
 * Binds group_members_mute_head_layout, which carries the same gmhl_bt and gmhl_ll IDs as the
 * plain members head layout plus a tv_mute_list text view. inflate builds the view tree and bind
 * resolves the three children into one holder, or throws NullPointerException naming the first
 * absent ID.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class GroupMembersMuteHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gmhlBt;

  @NonNull
  public final LinearLayout gmhlLl;

  @NonNull
  public final TextView tvMuteList;

  private GroupMembersMuteHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gmhlBt, @NonNull LinearLayout gmhlLl, @NonNull TextView tvMuteList) {
    this.rootView = rootView;
    this.gmhlBt = gmhlBt;
    this.gmhlLl = gmhlLl;
    this.tvMuteList = tvMuteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMembersMuteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMembersMuteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the root is added afterwards when
    // attachToParent is true, so that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.group_members_mute_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMembersMuteHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is gmhl_bt, gmhl_ll, tv_mute_list; for example, if only tv_mute_list is absent, the
    // first two lookups pass, id ends as R.id.tv_mute_list and the message carries that resource's
    // name.
    missingId: {
      id = R.id.gmhl_bt;
      TextView gmhlBt = ViewBindings.findChildViewById(rootView, id);
      if (gmhlBt == null) {
        break missingId;
      }

      id = R.id.gmhl_ll;
      LinearLayout gmhlLl = ViewBindings.findChildViewById(rootView, id);
      if (gmhlLl == null) {
        break missingId;
      }

      id = R.id.tv_mute_list;
      TextView tvMuteList = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new GroupMembersMuteHeadLayoutBinding((LinearLayout) rootView, gmhlBt, gmhlLl,
          tvMuteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
