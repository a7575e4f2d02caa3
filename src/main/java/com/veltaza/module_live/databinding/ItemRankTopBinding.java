/*
 * Binds the item_rank_top layout, a LinearLayout root with a RoundImageView for ivFansHead and an
 * ImageView for ivRank. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds both children by id and throws NullPointerException with the missing view's resource
 * name if either is absent.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemRankTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivFansHead;

  @NonNull
  public final ImageView ivRank;

  private ItemRankTopBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivFansHead, @NonNull ImageView ivRank) {
    this.rootView = rootView;
    this.ivFansHead = ivFansHead;
    this.ivRank = ivRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied. Use the three-argument
    // overload when the item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_fans_head;
      // iv_fans_head must be a RoundImageView or a subclass. A plain ImageView with that id makes
      // this assignment throw ClassCastException rather than return null.
      RoundImageView ivFansHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFansHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // Built only when both lookups succeed, so neither field is ever null.
      return new ItemRankTopBinding((LinearLayout) rootView, ivFansHead, ivRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
