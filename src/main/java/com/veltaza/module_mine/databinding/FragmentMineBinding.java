/*
 * Binds the fragment_mine layout, whose root is a FrameLayout, to typed fields for ten of its
 * views. inflate creates the view tree and hands its root to bind. bind checks nine child IDs in
 * order and throws on the first one it cannot find, naming that ID. The tenth field, clMain, is
 * not looked up at all: it is the root itself, so clMain and getRoot return the same object.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.main.view.AdsorbentViews;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdsorbentViews avTaskCenter;

  @NonNull
  public final FrameLayout clMain;

  @NonNull
  public final ImageView fltMessage;

  @NonNull
  public final ImageView imgTitleAvatar;

  /**
   * Typed as plain View, so any view class under ll_bg_header passes bind; callers must cast to
   * reach methods of a subtype.
   */
  @NonNull
  public final View llBgHeader;

  @NonNull
  public final ImageView mineLinearScan;

  @NonNull
  public final ImageView mineLinearSettings;

  @NonNull
  public final RecyclerView mineRe;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitleName;

  private FragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull AdsorbentViews avTaskCenter, @NonNull FrameLayout clMain,
      @NonNull ImageView fltMessage, @NonNull ImageView imgTitleAvatar, @NonNull View llBgHeader,
      @NonNull ImageView mineLinearScan, @NonNull ImageView mineLinearSettings,
      @NonNull RecyclerView mineRe, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.avTaskCenter = avTaskCenter;
    this.clMain = clMain;
    this.fltMessage = fltMessage;
    this.imgTitleAvatar = imgTitleAvatar;
    this.llBgHeader = llBgHeader;
    this.mineLinearScan = mineLinearScan;
    this.mineLinearSettings = mineLinearSettings;
    this.mineRe = mineRe;
    this.refreshLayout = refreshLayout;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.av_task_center;
      AdsorbentViews avTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (avTaskCenter == null) {
        break missingId;
      }

      // The root is used as clMain instead of a lookup; this cast runs only after av_task_center
      // was found, so a root of the wrong type with av_task_center missing reports the missing ID
      // rather than a ClassCastException.
      FrameLayout clMain = (FrameLayout) rootView;

      // The lookup key is flt_Message with a capital M, so the ID in the layout must keep exactly
      // this spelling.
      id = R.id.flt_Message;
      ImageView fltMessage = ViewBindings.findChildViewById(rootView, id);
      if (fltMessage == null) {
        break missingId;
      }

      id = R.id.img_title_avatar;
      ImageView imgTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bg_header;
      View llBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBgHeader == null) {
        break missingId;
      }

      id = R.id.mine_linear_scan;
      ImageView mineLinearScan = ViewBindings.findChildViewById(rootView, id);
      if (mineLinearScan == null) {
        break missingId;
      }

      id = R.id.mine_linear_settings;
      ImageView mineLinearSettings = ViewBindings.findChildViewById(rootView, id);
      if (mineLinearSettings == null) {
        break missingId;
      }

      id = R.id.mine_re;
      RecyclerView mineRe = ViewBindings.findChildViewById(rootView, id);
      if (mineRe == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and clMain
      // refer to the same FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, avTaskCenter, clMain, fltMessage,
          imgTitleAvatar, llBgHeader, mineLinearScan, mineLinearSettings, mineRe, refreshLayout,
          tvTitleName);
    }
    // id holds the last ID tried before the break, so the message names the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
