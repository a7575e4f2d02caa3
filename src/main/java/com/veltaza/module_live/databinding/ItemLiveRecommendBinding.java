/*
 * Binds the item_live_recommend layout to typed fields so callers reach its eleven child views
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which hand the new view to bind, or call bind directly on a view already inflated from
 * that layout. bind checks the ids one by one in field order. Only when every view is present and
 * of the declared type does it build the instance, and the fields then stay fixed for its life.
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

import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_live.R;

public final class ItemLiveRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RatioImageView ivLive;

  @NonNull
  public final ImageView ivLiveInfoLive;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final TextView tvItemLiveInfoType;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final HyperTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed that none of these
   * arguments is null.
   */
  private ItemLiveRecommendBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull RatioImageView ivLive, @NonNull ImageView ivLiveInfoLive, @NonNull ImageView ivShop,
      @NonNull LinearLayout layoutNick, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLiving, @NonNull TextView tvItemLiveInfoType,
      @NonNull TextView tvLookNum, @NonNull TextView tvNick, @NonNull HyperTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLive = ivLive;
    this.ivLiveInfoLive = ivLiveInfoLive;
    this.ivShop = ivShop;
    this.layoutNick = layoutNick;
    this.llBottom = llBottom;
    this.llLiving = llLiving;
    this.tvItemLiveInfoType = tvItemLiveInfoType;
    this.tvLookNum = tvLookNum;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until it is added to a container.
   */
  @NonNull
  public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent, when given, only
   * supplies layout params and the view is then added by hand. Passing attachToParent true with a
   * null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // throw below, with id still holding the id that was looked up last. Views are checked in
    // field order, so if both iv_shop and tv_nick are missing, the message names iv_shop.
    missingId: {
      id = R.id.iv_avatar;
      // This CircleImageView is the com.veltaza.library.view class. A layout declaring another class
      // of that name fails here with ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live;
      RatioImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_info_live;
      ImageView ivLiveInfoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveInfoLive == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.layout_nick;
      LinearLayout layoutNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutNick == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.tv_item_live_info_type;
      TextView tvItemLiveInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveInfoType == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HyperTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemLiveRecommendBinding((RelativeLayout) rootView, ivAvatar, ivLive,
          ivLiveInfoLive, ivShop, layoutNick, llBottom, llLiving, tvItemLiveInfoType, tvLookNum,
          tvNick, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
