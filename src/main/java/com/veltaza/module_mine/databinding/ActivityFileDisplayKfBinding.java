/*
 * Binds the activity_file_display_kf layout, whose root is a LinearLayout, to ten typed child
 * views, including this module's SuperFileView. Callers inflate through either overload or pass an
 * existing root to bind. bind looks up the ids in a fixed order and builds the binding only when
 * all ten are found; otherwise it throws, naming the first missing id. The ids mix camelCase, such
 * as ivFile and tvFileName, with snake_case, such as iv_left and super_file_view, and each must
 * match the layout exactly.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.webkf.display_file.SuperFileView;

public final class ActivityFileDisplayKfBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a LinearLayout, the type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llFile;

  /**
   * SuperFileView is declared in this module's ui package; the layout must place that class or a
   * subclass under super_file_view, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SuperFileView superFileView;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLoadFile;

  @NonNull
  public final TextView tvPre;

  /**
   * Called only from bind; five TextView parameters in a row mean a reordered call would compile
   * and silently swap fields.
   */
  private ActivityFileDisplayKfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llFile,
      @NonNull SuperFileView superFileView, @NonNull TextView tvFile,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvLoadFile,
      @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llFile = llFile;
    this.superFileView = superFileView;
    this.tvFile = tvFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvLoadFile = tvLoadFile;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDisplayKfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the three-argument overload does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDisplayKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_file_display_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplayKfBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each of the ten lookups breaks to the error path on null; passing all of them reaches the
    // return.
    missingId: {
      // R.id.ivFile and R.id.iv_left follow different naming styles even though the fields ivFile
      // and ivLeft look alike, so each id must keep its own spelling.
      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.super_file_view;
      SuperFileView superFileView = ViewBindings.findChildViewById(rootView, id);
      if (superFileView == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvLoadFile;
      TextView tvLoadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFile == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityFileDisplayKfBinding((LinearLayout) rootView, ivFile, ivLeft, ivRight,
          llFile, superFileView, tvFile, tvFileName, tvFileSize, tvLoadFile, tvPre);
    }
    // With tvFileSize missing, id holds R.id.tvFileSize, and the message ends in id/tvFileSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
