/*
 * Binds the item_msg_tips layout, a FrameLayout root with the single TextView txt_system_msg.
 * inflate creates the tree and optionally adds it to a parent, and bind resolves the child and
 * builds the holder.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtSystemMsg;

  private ItemMsgTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView txtSystemMsg) {
    this.rootView = rootView;
    this.txtSystemMsg = txtSystemMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no layout params from a container; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.txt_system_msg;
      TextView txtSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemMsg == null) {
        break missingId;
      }

      return new ItemMsgTipsBinding((FrameLayout) rootView, txtSystemMsg);
    }
    // Reached only through the break. getResourceName turns the int id into a readable name, such
    // as one ending in id/txt_system_msg, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
