/*
 * Binds the item_fragment_beauty layout to typed view fields. inflate builds the view tree from
 * the layout and hands it to bind. bind looks up each required child by id, then either returns a
 * binding holding the found views or throws naming the first id it could not find. The
 * RelativeLayout root is exposed both through getRoot and through the public root field, so the
 * two refer to the same object.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.R;
import com.kuaishou.magicengine.common.view.RecyclingRoundImageView;

public final class ItemFragmentBeautyBinding implements ViewBinding {
  /**
   * Layout root as inflated or as passed to bind; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final ImageView ivDownload;

  public final RecyclingRoundImageView ivItemAdjustBeautifyIcon;

  public final RelativeLayout ivItemBg;

  public final ProgressBar ivMakeupLoadingView;

  public final ImageView ivSelect2;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  public final RelativeLayout root;

  public final TextView tvItemAdjustBeautifyName;

  public final TextView tvLevel;

  public final View vSelectedFlag;

  private ItemFragmentBeautyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownload,
      @NonNull RecyclingRoundImageView ivItemAdjustBeautifyIcon,
      @NonNull RelativeLayout ivItemBg, @NonNull ProgressBar ivMakeupLoadingView,
      @NonNull ImageView ivSelect2, @NonNull RelativeLayout root,
      @NonNull TextView tvItemAdjustBeautifyName, @NonNull TextView tvLevel,
      @NonNull View vSelectedFlag) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivItemAdjustBeautifyIcon = ivItemAdjustBeautifyIcon;
    this.ivItemBg = ivItemBg;
    this.ivMakeupLoadingView = ivMakeupLoadingView;
    this.ivSelect2 = ivSelect2;
    this.root = root;
    this.tvItemAdjustBeautifyName = tvItemAdjustBeautifyName;
    this.tvLevel = tvLevel;
    this.vSelectedFlag = vSelectedFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and leaves attaching to the step below. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_fragment_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentBeautyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the absent
    // view. For example, if iv_download is found but iv_item_adjust_beautify_icon is not, the
    // exception names the latter and the later ids are never checked.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_item_adjust_beautify_icon;
      RecyclingRoundImageView ivItemAdjustBeautifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdjustBeautifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_bg;
      RelativeLayout ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.iv_makeup_loading_view;
      ProgressBar ivMakeupLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeupLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_select_2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      // The root itself fills the root field; this cast and the one in the constructor call throw
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_item_adjust_beautify_name;
      TextView tvItemAdjustBeautifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdjustBeautifyName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.v_selected_flag;
      View vSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedFlag == null) {
        break missingId;
      }

      return new ItemFragmentBeautyBinding((RelativeLayout) rootView, ivDownload,
          ivItemAdjustBeautifyIcon, ivItemBg, ivMakeupLoadingView, ivSelect2, root,
          tvItemAdjustBeautifyName, tvLevel, vSelectedFlag);
    }
    // Reached only after a break; getResourceName turns the numeric id back into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
