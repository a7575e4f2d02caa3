/*
 * Holds typed references to the views of the group red packet layout, so callers reach each child
 * through a field instead of repeated lookups. Callers either call one of the two inflate methods
 * or pass an already inflated root to bind. Inflation always ends in bind, which resolves all six
 * children in a fixed order and throws on the first one absent. Only after every lookup succeeds
 * does bind call the private constructor. An instance keeps no other state, and getRoot returns
 * the RelativeLayout that contains every field.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.ui.TitleView;
import com.veltaza.torrelia.im.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGroupRedPacketBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator groupRedpacketMagicIndicator;

  @NonNull
  public final LinearLayout llBgLoading;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Typed as com.veltaza.library.ui.TitleView, so the view with id title in this layout must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager viewPagerGroupRed;

  private ActivityGroupRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator groupRedpacketMagicIndicator, @NonNull LinearLayout llBgLoading,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TitleView title,
      @NonNull ViewPager viewPagerGroupRed) {
    this.rootView = rootView;
    this.groupRedpacketMagicIndicator = groupRedpacketMagicIndicator;
    this.llBgLoading = llBgLoading;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
    this.viewPagerGroupRed = viewPagerGroupRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but is never told to attach, so the root receives layout params
   * suited to parent while attaching stays a separate addView step. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupRedPacketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Only the first absent view is named: if both textView4 and title are missing, the exception
    // cites textView4.
    missingId: {
      id = R.id.group_redpacket_magicIndicator;
      MagicIndicator groupRedpacketMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupRedpacketMagicIndicator == null) {
        break missingId;
      }

      id = R.id.ll_bg_loading;
      LinearLayout llBgLoading = ViewBindings.findChildViewById(rootView, id);
      if (llBgLoading == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager_group_red;
      ViewPager viewPagerGroupRed = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGroupRed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, only after all six lookups have passed.
      return new ActivityGroupRedPacketBinding((RelativeLayout) rootView,
          groupRedpacketMagicIndicator, llBgLoading, textView3, textView4, title,
          viewPagerGroupRed);
    }
    // getResourceName returns the package:type/entry form, so a missing ll_bg_loading is reported
    // as the app package followed by :id/ll_bg_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
