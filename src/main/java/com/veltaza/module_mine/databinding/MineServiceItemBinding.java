/*
 * Binds the mine_service_item layout, an icon and a name label under a LinearLayout root, to typed
 * fields. The inflate overloads create the tree and pass its root to bind. bind resolves the two
 * children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class MineServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceIcon;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout lltServiceItem;

  @NonNull
  public final TextView tvServiceName;

  private MineServiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivServiceIcon,
      @NonNull LinearLayout lltServiceItem, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivServiceIcon = ivServiceIcon;
    this.lltServiceItem = lltServiceItem;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineServiceItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_ServiceIcon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast and reused, so this step cannot break on
      // a missing id, and id still holds the icon's value until the next assignment.
      LinearLayout lltServiceItem = (LinearLayout) rootView;

      id = R.id.tv_ServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new MineServiceItemBinding((LinearLayout) rootView, ivServiceIcon, lltServiceItem,
          tvServiceName);
    }
    // Reached only through a break, when id holds the last id assigned; for example,
    // tv_ServiceName if the icon was found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
