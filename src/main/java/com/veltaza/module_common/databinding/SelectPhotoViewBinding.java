/*
 * Binds the select_photo_view layout: a LinearLayout root and six TextView children, btnCamera,
 * btnCancle, btnCheck, btnChoose, btnSave and recording. The inflate overloads create the layout
 * and end in bind, which looks up the six ids in that order. The first id with no matching view
 * stops the search and is named in a NullPointerException, so any binding returned has all six
 * fields non-null.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class SelectPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final TextView btnSave;

  /**
   * recording is typed as TextView like the btn fields, so the view with that id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView recording;

  private SelectPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCamera,
      @NonNull TextView btnCancle, @NonNull TextView btnCheck, @NonNull TextView btnChoose,
      @NonNull TextView btnSave, @NonNull TextView recording) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancle = btnCancle;
    this.btnCheck = btnCheck;
    this.btnChoose = btnChoose;
    this.btnSave = btnSave;
    this.recording = recording;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent to take layout params from
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoViewBinding bind(@NonNull View rootView) {
    // Set before every lookup so the throw below reports the failing one. If btnCamera, btnCancle
    // and btnCheck exist but btnChoose does not, the message ends in id/btnChoose, and btnSave and
    // recording are skipped.
    int id;
    missingId: {
      id = R.id.btnCamera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnChoose;
      TextView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recording;
      TextView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      return new SelectPhotoViewBinding((LinearLayout) rootView, btnCamera, btnCancle, btnCheck,
          btnChoose, btnSave, recording);
    }
    // getResourceName maps the numeric id back to its package:type/entry form, so the exception
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
