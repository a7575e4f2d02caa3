/*
 * Gives typed access to the views of the activity_shortvideo_permisssion layout under a
 * LinearLayout root: three plain divider Views, four ImageViews, four RelativeLayouts and five
 * TextViews. inflate builds the layout without attaching it during inflation and passes the root
 * to bind, or a caller can run bind on a view tree it already has. bind resolves each child by id
 * in a fixed order and throws on the first one not found, so every instance it returns has all
 * seventeen fields set. Nothing changes after construction.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.module_live.R;

public final class ActivityShortvideoPermisssionBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException, but only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final RelativeLayout layoutFriend;

  @NonNull
  public final RelativeLayout layoutOpen;

  @NonNull
  public final RelativeLayout layoutPrivate;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every lookup
   * has returned a view.
   */
  private ActivityShortvideoPermisssionBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView ivFriend, @NonNull ImageView ivLeft, @NonNull ImageView ivOpen,
      @NonNull ImageView ivPrivate, @NonNull RelativeLayout layoutFriend,
      @NonNull RelativeLayout layoutOpen, @NonNull RelativeLayout layoutPrivate,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvFriend, @NonNull TextView tvOpen,
      @NonNull TextView tvPrivate, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivFriend = ivFriend;
    this.ivLeft = ivLeft;
    this.ivOpen = ivOpen;
    this.ivPrivate = ivPrivate;
    this.layoutFriend = layoutFriend;
    this.layoutOpen = layoutOpen;
    this.layoutPrivate = layoutPrivate;
    this.rlTitleBar = rlTitleBar;
    this.tvFriend = tvFriend;
    this.tvOpen = tvOpen;
    this.tvPrivate = tvPrivate;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortvideoPermisssionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the layout_
    // attributes on the root element are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortvideoPermisssionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here because inflating with true would return the parent instead of the
    // layout root, and bind needs the root itself; a given parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_shortvideo_permisssion, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortvideoPermisssionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only passing
    // all sixteen checks reaches the return.
    missingId: {
      id = R.id.divider1;
      // The result type is inferred from the variable, so a view with this id of an incompatible
      // class throws ClassCastException rather than the missing-view error.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_private;
      ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.layout_friend;
      RelativeLayout layoutFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriend == null) {
        break missingId;
      }

      id = R.id.layout_open;
      RelativeLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.layout_private;
      RelativeLayout layoutPrivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivate == null) {
        break missingId;
      }

      // These ids mix case (rl_TitleBar, tv_Right, tv_Title) and must match the layout's ids
      // exactly.
      id = R.id.rl_TitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_Right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShortvideoPermisssionBinding((LinearLayout) rootView, divider1, divider2,
          divider3, ivFriend, ivLeft, ivOpen, ivPrivate, layoutFriend, layoutOpen, layoutPrivate,
          rlTitleBar, tvFriend, tvOpen, tvPrivate, tvRight, tvTitle);
    }
    // getResourceName gives the full name with package and type, so a missing tv_Title yields a
    // message ending in id/tv_Title; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
