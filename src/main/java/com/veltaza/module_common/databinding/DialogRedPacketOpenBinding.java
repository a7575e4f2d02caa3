/*
 * Binds the dialog_red_packet_open layout, whose root is a FrameLayout, to four typed child-view
 * fields. inflate builds the tree and passes its root to bind. bind looks up flRedPacket,
 * ivDialogClose, ivOpen and ivRedPacketOpenBack in that order and throws a NullPointerException
 * naming the first ID it cannot find, so a returned binding always has every field set.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.module_common.R;

public final class DialogRedPacketOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRedPacket;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Typed as RatioImageView, so the layout's view with this ID must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RatioImageView ivRedPacketOpenBack;

  private DialogRedPacketOpenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRedPacket, @NonNull ImageView ivDialogClose, @NonNull ImageView ivOpen,
      @NonNull RatioImageView ivRedPacketOpenBack) {
    this.rootView = rootView;
    this.flRedPacket = flRedPacket;
    this.ivDialogClose = ivDialogClose;
    this.ivOpen = ivOpen;
    this.ivRedPacketOpenBack = ivRedPacketOpenBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root rather than the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_red_packet_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the ID just searched, and the code after the block turns that ID
    // into the exception message.
    missingId: {
      id = R.id.fl_red_packet;
      FrameLayout flRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_open_back;
      RatioImageView ivRedPacketOpenBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketOpenBack == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed. The cast requires the root to be a
      // FrameLayout.
      return new DialogRedPacketOpenBinding((FrameLayout) rootView, flRedPacket, ivDialogClose,
          ivOpen, ivRedPacketOpenBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
