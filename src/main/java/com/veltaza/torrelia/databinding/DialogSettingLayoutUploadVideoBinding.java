/*
 * Binds the dialog_setting_layout_upload_video layout under a ConstraintLayout root: three divider
 * views, two icons, two framework Switch widgets and two text views. The inflate methods build the
 * tree and send its root to bind. bind looks up the nine children by id in declaration order and,
 * at the first one that is absent, throws with that resource's name. Fields are final and assigned
 * only in the private constructor, so each binding keeps the views of the one tree it was bound
 * from.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class DialogSettingLayoutUploadVideoBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are held as plain View, so bind accepts any widget type under divider_1,
   * divider_2 and divider_3.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivSettingDownload;

  @NonNull
  public final ImageView ivSettingSave;

  /**
   * switchDownload and switchSave are android.widget.Switch, not the SwitchCompat used in
   * DialogDressCenterBinding. SwitchCompat does not extend Switch, so declaring it under these ids
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final Switch switchDownload;

  @NonNull
  public final Switch switchSave;

  @NonNull
  public final TextView tvCompose;

  @NonNull
  public final TextView tvWatch;

  private DialogSettingLayoutUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView ivSettingDownload, @NonNull ImageView ivSettingSave,
      @NonNull Switch switchDownload, @NonNull Switch switchSave, @NonNull TextView tvCompose,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivSettingDownload = ivSettingDownload;
    this.ivSettingSave = ivSettingSave;
    this.switchDownload = switchDownload;
    this.switchSave = switchSave;
    this.tvCompose = tvCompose;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingLayoutUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingLayoutUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The next step does it, and the parent is still passed so
    // the root's layout params suit that container.
    View root = inflater.inflate(R.layout.dialog_setting_layout_upload_video, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingLayoutUploadVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.divider_1;
      // Field names drop the underscore in the resource names, so divider_1 binds to divider1. If
      // divider_2 is absent, the message names divider_2 and the icon, switch and text lookups
      // never run.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_setting_download;
      ImageView ivSettingDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingDownload == null) {
        break missingId;
      }

      id = R.id.iv_setting_save;
      ImageView ivSettingSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingSave == null) {
        break missingId;
      }

      id = R.id.switch_download;
      // The found view is assigned as Switch. A view of another type under switch_download fails
      // here with ClassCastException, not the missing-view error.
      Switch switchDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchDownload == null) {
        break missingId;
      }

      id = R.id.switch_save;
      Switch switchSave = ViewBindings.findChildViewById(rootView, id);
      if (switchSave == null) {
        break missingId;
      }

      id = R.id.tv_compose;
      TextView tvCompose = ViewBindings.findChildViewById(rootView, id);
      if (tvCompose == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The ConstraintLayout cast comes
      // last, so a missing child is always reported before a wrong root type.
      return new DialogSettingLayoutUploadVideoBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, ivSettingDownload, ivSettingSave, switchDownload, switchSave, tvCompose,
          tvWatch);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the message
    // points at the exact layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
