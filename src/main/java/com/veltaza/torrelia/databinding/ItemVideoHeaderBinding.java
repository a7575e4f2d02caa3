/*
 * Binds the item_video_header layout: bind resolves its UIShapeRelativeLayout root plus seven
 * child views once and holds them in final fields. Both inflate overloads lead to bind, which
 * checks the children in declaration order and throws a NullPointerException naming the first
 * missing resource id.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.RippleLayout;
import com.veltaza.module_live.subview.view.CircleImageView;

public final class ItemVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final UIShapeRelativeLayout rootView;

  /**
   * This CircleImageView comes from the module_live subview package. It is a different class from
   * the CircleImageView that the follow and search item bindings import.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RippleLayout rippleLayout;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final UIShapeTextView tvLive;

  @NonNull
  public final TextView tvNick;

  private ItemVideoHeaderBinding(@NonNull UIShapeRelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivMask,
      @NonNull RelativeLayout layoutTop, @NonNull RippleLayout rippleLayout,
      @NonNull TextView tvFans, @NonNull UIShapeTextView tvLive, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMask = ivMask;
    this.layoutTop = layoutTop;
    this.rippleLayout = rippleLayout;
    this.tvFans = tvFans;
    this.tvLive = tvLive;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public UIShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that bind receives the layout root. Attaching is then done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // If tv_live is the only missing view, the five earlier lookups succeed and id is left at
    // tv_live. The exception message then names that resource, and tv_nick is never checked.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ripple_layout;
      // A layout without a ripple_layout view fails here, before tv_fans is looked up.
      RippleLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_live;
      UIShapeTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_video_header is not a
      // UIShapeRelativeLayout.
      return new ItemVideoHeaderBinding((UIShapeRelativeLayout) rootView, ivHead, ivMask,
          layoutTop, rippleLayout, tvFans, tvLive, tvNick);
    }
    // Resolves the failing id to its resource name for the exception text; an id these resources
    // do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
