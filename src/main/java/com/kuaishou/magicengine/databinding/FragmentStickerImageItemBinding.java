/*
 * Binds a sticker image cell: a RelativeLayout root holding a RecyclingImageView icon and a
 * selection ImageView. bind finds the two children by ID, or throws naming the first one it cannot
 * find. It exposes the root twice, through getRoot and through the public field root.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.R;
import com.kuaishou.magicengine.common.view.RecyclingImageView;

public final class FragmentStickerImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclingImageView ivItemIcon;

  @NonNull
  public final ImageView ivSelectTag;

  /**
   * The same view as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout root;

  private FragmentStickerImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclingImageView ivItemIcon, @NonNull ImageView ivSelectTag,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivSelectTag = ivSelectTag;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sticker_image_item, parent, false);
    // Inflates with attach false and adds the view afterwards, so the binding always wraps the
    // inflated view; attachToParent true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null from either lookup breaks to the throw below, with id naming the view
    // that failed.
    missingId: {
      id = R.id.iv_item_icon;
      // A view of another class under this ID throws ClassCastException on assignment rather than
      // breaking.
      RecyclingImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      // Cast rather than looked up because this field is the root; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentStickerImageItemBinding((RelativeLayout) rootView, ivItemIcon, ivSelectTag,
          root);
    }
    // Example: if iv_select_tag is absent, id still holds R.id.iv_select_tag, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
