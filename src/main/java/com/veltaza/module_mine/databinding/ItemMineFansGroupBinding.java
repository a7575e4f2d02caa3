/*
 * Inflates or wraps item_mine_fans_group, a RelativeLayout row with a circular avatar, a Lottie
 * animation, an avatar container, an exit text and level, name and nameplate texts. Both inflate
 * overloads end in bind. bind finds the seven children in field order and returns a binding only
 * when all are present. Otherwise the first absent view stops the search and is named in the
 * thrown NullPointerException. None of the fields refers to the root; each is found below it.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.module_mine.R;

public final class ItemMineFansGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageViewCompat ivAvatar;

  @NonNull
  public final LottieAnimationView lvAnimaLive;

  /**
   * rlAvatar comes from a child lookup rather than a cast of the root, so it is a nested
   * RelativeLayout separate from rootView.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final UIShapeTextView tvExit;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameplate;

  private ItemMineFansGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageViewCompat ivAvatar, @NonNull LottieAnimationView lvAnimaLive,
      @NonNull RelativeLayout rlAvatar, @NonNull UIShapeTextView tvExit, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvNameplate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lvAnimaLive = lvAnimaLive;
    this.rlAvatar = rlAvatar;
    this.tvExit = tvExit;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNameplate = tvNameplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. addView runs only on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine_fans_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFansGroupBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Trace: if rl_avatar is missing, id already equals rl_avatar when the break happens. The
    // message names it even though iv_avatar and lv_anima_live were found.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageViewCompat ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lv_anima_live;
      LottieAnimationView lvAnimaLive = ViewBindings.findChildViewById(rootView, id);
      if (lvAnimaLive == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      // findChildViewById is generic and casts to the declared variable type. A view with the
      // tv_exit id that is not a UIShapeTextView throws ClassCastException here, not the
      // missing-view error.
      UIShapeTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nameplate;
      TextView tvNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameplate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. It is checked only after all
      // seven lookups pass.
      return new ItemMineFansGroupBinding((RelativeLayout) rootView, ivAvatar, lvAnimaLive,
          rlAvatar, tvExit, tvLevel, tvName, tvNameplate);
    }
    // The exception message carries the full resource name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
