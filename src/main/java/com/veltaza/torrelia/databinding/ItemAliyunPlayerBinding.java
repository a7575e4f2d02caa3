/*
 * Binds the item_aliyun_player layout: a FrameLayout root plus three required children, a
 * ControllerView, an ImageView thumbnail and a nested FrameLayout. Inflation goes through bind,
 * which resolves controller_view, img_thumb and list_player_root in that order. It throws a
 * NullPointerException naming the first one it cannot find. The root is exposed twice, through
 * getRoot and the public rootView field.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.shortvideo.play.ControllerView;

public final class ItemAliyunPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ControllerView controllerView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final FrameLayout listPlayerRoot;

  /**
   * The same object as the private root; both are filled from the one cast in bind.
   */
  @NonNull
  public final FrameLayout rootView;

  private ItemAliyunPlayerBinding(@NonNull FrameLayout root, @NonNull ControllerView controllerView,
      @NonNull ImageView imgThumb, @NonNull FrameLayout listPlayerRoot,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.controllerView = controllerView;
    this.imgThumb = imgThumb;
    this.listPlayerRoot = listPlayerRoot;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAliyunPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the item root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAliyunPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached; it is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_aliyun_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAliyunPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id on the child that failed, which the code after the
    // block reports.
    missingId: {
      id = R.id.controller_view;
      ControllerView controllerView = ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.list_player_root;
      FrameLayout listPlayerRoot = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerRoot == null) {
        break missingId;
      }

      // This cast runs only after all three children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemAliyunPlayerBinding((FrameLayout) rootView, controllerView, imgThumb,
          listPlayerRoot, root);
    }
    // Example: if controller_view and img_thumb exist but list_player_root does not, id holds
    // R.id.list_player_root and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
