/*
 * Binds the live_room_name_layout layout: inflate creates the view tree and passes its root to
 * bind. bind finds the two text views by id and throws if either is missing; otherwise it builds a
 * binding that holds them together with the root.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class LiveRoomNameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView roomIdTip;

  @NonNull
  public final TextView roomName;

  /**
   * Same object as the root: bind assigns the cast root view here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout roomNameLayout;

  private LiveRoomNameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView roomIdTip,
      @NonNull TextView roomName, @NonNull RelativeLayout roomNameLayout) {
    this.rootView = rootView;
    this.roomIdTip = roomIdTip;
    this.roomName = roomName;
    this.roomNameLayout = roomNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind, while a non-null parent
    // still supplies layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_room_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomNameLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup so that, after a break, it holds the first view found missing;
    // room_id_tip is checked before room_name.
    missingId: {
      id = R.id.room_id_tip;
      TextView roomIdTip = ViewBindings.findChildViewById(rootView, id);
      if (roomIdTip == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      RelativeLayout roomNameLayout = (RelativeLayout) rootView;

      return new LiveRoomNameLayoutBinding((RelativeLayout) rootView, roomIdTip, roomName,
          roomNameLayout);
    }
    // The unresolved id becomes a full package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
