/*
 * Wraps one inflated list-item tree whose root is a RelativeLayout and holds seven of its
 * descendants as final fields, so an adapter can fill them without repeating id lookups. Both
 * inflate overloads end in bind, which finds every child by id and only then calls the private
 * constructor. An instance keeps no other state, and its references are set once and never change.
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

public final class AdapterLiveHomePageListItem2Binding implements ViewBinding {
  /**
   * Handed out unchanged by getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLiveHomePageStatus;

  @NonNull
  public final LinearLayout llLiveTag;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLiveHomePageStatus;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked as
   * non-null.
   */
  private AdapterLiveHomePageListItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivLiveHomePageStatus,
      @NonNull LinearLayout llLiveTag, @NonNull TextView tvCity,
      @NonNull TextView tvLiveHomePageStatus, @NonNull TextView tvSeeNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLiveHomePageStatus = ivLiveHomePageStatus;
    this.llLiveTag = llLiveTag;
    this.tvCity = tvCity;
    this.tvLiveHomePageStatus = tvLiveHomePageStatus;
    this.tvSeeNum = tvSeeNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveHomePageListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveHomePageListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately below, because inflate with attach set to true would return the parent rather
    // than the item root.
    View root = inflater.inflate(R.layout.adapter_live_home_page_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even when the root already
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterLiveHomePageListItem2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookup order decides which id is reported. For example, if ll_live_tag and tv_title are both
    // absent, iv_image and iv_live_home_page_status are found, the third lookup sets id to
    // ll_live_tag and breaks, and tv_title is never checked.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_live_home_page_status;
      ImageView ivLiveHomePageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHomePageStatus == null) {
        break missingId;
      }

      id = R.id.ll_live_tag;
      LinearLayout llLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_live_home_page_status;
      TextView tvLiveHomePageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomePageStatus == null) {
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

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root handed to bind is not a RelativeLayout.
      return new AdapterLiveHomePageListItem2Binding((RelativeLayout) rootView, ivImage,
          ivLiveHomePageStatus, llLiveTag, tvCity, tvLiveHomePageStatus, tvSeeNum, tvTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
