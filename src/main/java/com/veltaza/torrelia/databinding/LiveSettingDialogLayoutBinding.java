/*
 * Binds the live_setting_dialog_layout tree: a reset ImageView and eight TextViews found by id
 * under a LinearLayout root. The inflate overloads inflate that layout and hand the result to
 * bind, which is also the entry point for an already inflated tree. Every field is final and set
 * once in the private constructor, so a binding stays tied to the tree it was built from.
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

public final class LiveSettingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final TextView tv1080p;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv360p;

  @NonNull
  public final TextView tv720p;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNormal;

  /**
   * Private so that instances only come from bind, after each reference has been checked against
   * null.
   */
  private LiveSettingDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReset,
      @NonNull TextView tv1080p, @NonNull TextView tv15, @NonNull TextView tv24,
      @NonNull TextView tv30, @NonNull TextView tv360p, @NonNull TextView tv720p,
      @NonNull TextView tvMusic, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.tv1080p = tv1080p;
    this.tv15 = tv15;
    this.tv24 = tv24;
    this.tv30 = tv30;
    this.tv360p = tv360p;
    this.tv720p = tv720p;
    this.tvMusic = tvMusic;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is done
    // by addView so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.live_setting_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSettingDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and each stores its id first; the first null breaks out
    // with id still set, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.tv_1080p;
      TextView tv1080p = ViewBindings.findChildViewById(rootView, id);
      if (tv1080p == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_30;
      TextView tv30 = ViewBindings.findChildViewById(rootView, id);
      if (tv30 == null) {
        break missingId;
      }

      id = R.id.tv_360p;
      TextView tv360p = ViewBindings.findChildViewById(rootView, id);
      if (tv360p == null) {
        break missingId;
      }

      id = R.id.tv_720p;
      TextView tv720p = ViewBindings.findChildViewById(rootView, id);
      if (tv720p == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-id exception.
      return new LiveSettingDialogLayoutBinding((LinearLayout) rootView, ivReset, tv1080p, tv15,
          tv24, tv30, tv360p, tv720p, tvMusic, tvNormal);
    }
    // The message carries the resource name of the id that was left in id when the labelled block
    // was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
