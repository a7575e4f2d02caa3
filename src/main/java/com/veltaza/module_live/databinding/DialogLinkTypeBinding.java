/*
 * Holds typed references to the views of the dialog_link_type layout: a close icon, two
 * LinearLayout sections, a cancel label and two link-mode labels. Callers get an instance through
 * inflate or bind. inflate builds the view tree from the layout and hands its root to bind. bind
 * finds each child by id and passes them all to the private constructor. After that every field is
 * final and non-null, and getRoot returns the outer LinearLayout.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.module_live.R;

public final class DialogLinkTypeBinding implements ViewBinding {
  /**
   * Outer layout of the dialog, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVideoLinkMic;

  @NonNull
  public final TextView tvVoiceLinkMic;

  /**
   * Only bind calls this, and only after all six lookups have succeeded.
   */
  private DialogLinkTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llWaiting, @NonNull TextView tvCancel,
      @NonNull TextView tvVideoLinkMic, @NonNull TextView tvVoiceLinkMic) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSelect = llSelect;
    this.llWaiting = llWaiting;
    this.tvCancel = tvCancel;
    this.tvVideoLinkMic = tvVideoLinkMic;
    this.tvVoiceLinkMic = tvVoiceLinkMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it, and
    // attaching is done separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_link_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was not found. For example, if ll_waiting is absent, iv_close and
    // ll_select succeed, id is R.id.ll_waiting, and the message names that entry.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_waiting;
      LinearLayout llWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llWaiting == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_video_link_mic;
      TextView tvVideoLinkMic = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLinkMic == null) {
        break missingId;
      }

      id = R.id.tv_voice_link_mic;
      TextView tvVoiceLinkMic = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLinkMic == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogLinkTypeBinding((LinearLayout) rootView, ivClose, llSelect, llWaiting,
          tvCancel, tvVideoLinkMic, tvVoiceLinkMic);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
