/*
 * Wraps one list-item tree with a RelativeLayout root and exposes five children: two images of
 * library view classes and three TextViews. Callers inflate the item layout or pass an existing
 * root to bind. Either way bind resolves every child in a fixed order, throws naming the first id
 * not found, and builds the object only when all five exist.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.module_live.R;

public final class AdapterLiveHomePageListItem5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Library view classes; because bind requests these exact types, a view with the same id but
   * another class throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RatioImageView ivImage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child was found.
   */
  private AdapterLiveHomePageListItem5Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull RatioImageView ivImage,
      @NonNull TextView tvNickName, @NonNull TextView tvSeeNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivImage = ivImage;
    this.tvNickName = tvNickName;
    this.tvSeeNum = tvSeeNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveHomePageListItem5Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveHomePageListItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the item root rather than parent; parent, when
    // present, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_live_home_page_list_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterLiveHomePageListItem5Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    // Example: with tv_nick_name and tv_title both absent, iv_header and iv_image are found, the
    // third lookup sets id to tv_nick_name and breaks, and tv_title is never looked up.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RatioImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not a RelativeLayout
      // makes this cast throw ClassCastException.
      return new AdapterLiveHomePageListItem5Binding((RelativeLayout) rootView, ivHeader, ivImage,
          tvNickName, tvSeeNum, tvTitle);
    }
    // id is the value assigned just before the failed lookup; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
