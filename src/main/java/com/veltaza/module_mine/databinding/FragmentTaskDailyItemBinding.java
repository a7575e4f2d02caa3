/*
 * Binds the fragment_task_daily_item layout, a RelativeLayout root with one ImageView, one
 * UIShapeTextView and three TextViews, to typed fields. The inflate overloads create the tree
 * without attaching it, optionally add it to a parent, then pass it to bind. bind resolves all
 * five children by id in declared order and fails on the first one absent. The resulting holder
 * exposes the children for a caller to fill.
 */
package com.veltaza.module_mine.databinding;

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
import com.veltaza.module_mine.R;

public final class FragmentTaskDailyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final UIShapeTextView tvGo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoDesc;

  private FragmentTaskDailyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideo, @NonNull UIShapeTextView tvGo, @NonNull TextView tvResult,
      @NonNull TextView tvVideo, @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvGo = tvGo;
    this.tvResult = tvResult;
    this.tvVideo = tvVideo;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply to the root, but keeps
    // the returned view the root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_task_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDailyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_video;
      // findChildViewById searches the root's descendants and returns null when the id is absent,
      // which the break turns into the exception below.
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_go;
      UIShapeTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      return new FragmentTaskDailyItemBinding((RelativeLayout) rootView, ivVideo, tvGo, tvResult,
          tvVideo, tvVideoDesc);
    }
    // getResourceName turns the stored id into a package:type/entry name, so the message names the
    // exact missing child. For example, it names tv_result when only iv_video and tv_go were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
