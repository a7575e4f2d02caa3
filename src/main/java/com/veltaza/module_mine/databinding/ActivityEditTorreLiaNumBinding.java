/*
 * Binds the views of the activity_edit_miao_yin_num layout, so the layout name and the class name
 * differ. The RelativeLayout root holds seven required children: the six ids that the nickname
 * binding also looks up, plus an ImageView under img_tip. inflate feeds bind, and bind either
 * returns a binding with every field non-null or throws naming the first missing id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityEditTorreLiaNumBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final AutoClearEditText etTorreliaNum;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind constructs this, after all seven lookups pass; tvNumTips and tvTip are both
   * TextView, so they must stay in this order.
   */
  private ActivityEditTorreLiaNumBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout empty, @NonNull AutoClearEditText etTorreliaNum,
      @NonNull ImageView imgTip, @NonNull LinearLayout llNum, @NonNull TitleView title,
      @NonNull TextView tvNumTips, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.empty = empty;
    this.etTorreliaNum = etTorreliaNum;
    this.imgTip = imgTip;
    this.llNum = llNum;
    this.title = title;
    this.tvNumTips = tvNumTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTorreLiaNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTorreLiaNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is activity_edit_miao_yin_num; attachToRoot false returns the layout
    // root, and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_edit_miao_yin_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTorreLiaNumBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks out to the error path below; otherwise the block ends only in the
    // return.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_torrelia_num;
      AutoClearEditText etTorreliaNum = ViewBindings.findChildViewById(rootView, id);
      if (etTorreliaNum == null) {
        break missingId;
      }

      // img_tip is checked between et_torrelia_num and ll_num, so if both img_tip and ll_num are
      // missing, the error names img_tip.
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num_tips;
      TextView tvNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTips == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a RelativeLayout, even though all
      // seven children were found.
      return new ActivityEditTorreLiaNumBinding((RelativeLayout) rootView, empty, etTorreliaNum,
          imgTip, llNum, title, tvNumTips, tvTip);
    }
    // The message carries the resource name rather than the raw integer, so a missing edit field
    // shows up as "package:id/et_torrelia_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
