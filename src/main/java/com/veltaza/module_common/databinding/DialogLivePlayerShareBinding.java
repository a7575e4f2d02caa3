/*
 * Gives typed access to the dialog_live_player_share layout: a LinearLayout root containing a
 * plain View, eight LinearLayouts and a TextView. inflate builds the view tree and hands it to
 * bind. bind walks ten ids in a fixed order and stops at the first one it cannot find, reporting
 * it. Otherwise it passes all ten views plus the root to the private constructor.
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

public final class DialogLivePlayerShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the line id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareCircle;

  @NonNull
  public final LinearLayout llShareDelete;

  @NonNull
  public final LinearLayout llShareIm;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareSina;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final TextView tvTitle;

  private DialogLivePlayerShareBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareCircle,
      @NonNull LinearLayout llShareDelete, @NonNull LinearLayout llShareIm,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareSina,
      @NonNull LinearLayout llShareWx, @NonNull LinearLayout llTools, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llShare = llShare;
    this.llShareCircle = llShareCircle;
    this.llShareDelete = llShareDelete;
    this.llShareIm = llShareIm;
    this.llShareQq = llShareQq;
    this.llShareSina = llShareSina;
    this.llShareWx = llShareWx;
    this.llTools = llTools;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePlayerShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePlayerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately below, so the
    // method always returns the layout's own root.
    View root = inflater.inflate(R.layout.dialog_live_player_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePlayerShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.line;
      // Lookups run in the same order as the constructor's parameters. That order only decides
      // which id is reported when several are absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_circle;
      LinearLayout llShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_delete;
      LinearLayout llShareDelete = ViewBindings.findChildViewById(rootView, id);
      if (llShareDelete == null) {
        break missingId;
      }

      id = R.id.ll_share_im;
      LinearLayout llShareIm = ViewBindings.findChildViewById(rootView, id);
      if (llShareIm == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_sina;
      LinearLayout llShareSina = ViewBindings.findChildViewById(rootView, id);
      if (llShareSina == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since eight of the
      // arguments share the LinearLayout type and a swap would still compile.
      return new DialogLivePlayerShareBinding((LinearLayout) rootView, line, llShare, llShareCircle,
          llShareDelete, llShareIm, llShareQq, llShareSina, llShareWx, llTools, tvTitle);
    }
    // Example: a layout lacking both ll_share_qq and ll_tools fails at ll_share_qq, the sixth
    // lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
