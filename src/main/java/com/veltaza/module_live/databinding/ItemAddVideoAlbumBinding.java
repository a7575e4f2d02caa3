/*
 * Binds one item_add_video_album view tree: a ConstraintLayout root and six children, mixing a
 * CheckBox, a RoundImageView, a UIShapeTextView and three TextViews. inflate builds the tree from
 * R.layout.item_add_video_album and passes it to bind, which resolves the ids cbAlbum, ivCover,
 * tvName, tvStatus, tvTime and tvTimeTips in that order. A complete match returns a binding with
 * every field filled, and the first missing id ends the method with a NullPointerException.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemAddVideoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAlbum;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UIShapeTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  private ItemAddVideoAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAlbum,
      @NonNull RoundImageView ivCover, @NonNull TextView tvName, @NonNull UIShapeTextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTips) {
    this.rootView = rootView;
    this.cbAlbum = cbAlbum;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers with no parent; the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here, since attachToRoot is false.
    View root = inflater.inflate(R.layout.item_add_video_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVideoAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cbAlbum;
      CheckBox cbAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cbAlbum == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // The implicit cast on assignment checks the library view type, so a plain ImageView under
      // ivCover throws ClassCastException.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      UIShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new ItemAddVideoAlbumBinding((ConstraintLayout) rootView, cbAlbum, ivCover, tvName,
          tvStatus, tvTime, tvTimeTips);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tvStatus
    // produces a message ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
