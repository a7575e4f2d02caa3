/*
 * Wraps the views of the dialog_cover_select layout in one object, so callers reach the close and
 * warning icons and the four text options through fields instead of repeated lookups. Both inflate
 * methods build the view tree and pass its root to bind. bind resolves each required child by id
 * and either creates the binding or throws, naming the first id it could not find. The fields are
 * set once in the private constructor, so a binding always refers to the views of the tree it was
 * bound from.
 */
package com.veltaza.torrelia.databinding;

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

import com.veltaza.torrelia.R;

public final class DialogCoverSelectBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever view it receives to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPickGarally;

  @NonNull
  public final TextView tvPickTake;

  @NonNull
  public final TextView tvPickVideo;

  private DialogCoverSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivWarn, @NonNull TextView tvCancel, @NonNull TextView tvPickGarally,
      @NonNull TextView tvPickTake, @NonNull TextView tvPickVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWarn = ivWarn;
    this.tvCancel = tvCancel;
    this.tvPickGarally = tvPickGarally;
    this.tvPickTake = tvPickTake;
    this.tvPickVideo = tvPickVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is left to the next step, and the parent is
    // still passed so the root's layout params are built against it.
    View root = inflater.inflate(R.layout.dialog_cover_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoverSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pick_garally;
      TextView tvPickGarally = ViewBindings.findChildViewById(rootView, id);
      if (tvPickGarally == null) {
        break missingId;
      }

      id = R.id.tv_pick_take;
      TextView tvPickTake = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTake == null) {
        break missingId;
      }

      id = R.id.tv_pick_video;
      TextView tvPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPickVideo == null) {
        break missingId;
      }

      return new DialogCoverSelectBinding((LinearLayout) rootView, ivClose, ivWarn, tvCancel,
          tvPickGarally, tvPickTake, tvPickVideo);
    }
    // For example, if iv_close is found but iv_warn is not, control arrives here with id set to
    // R.id.iv_warn. The message names that resource, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
