/*
 * Binds personal_dynamic_page_media_item, a RelativeLayout holding a RoundImageView and a play
 * icon. bind looks up the two children by id and builds the binding with the root also stored as
 * videoItemLl.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_mine.R;

public final class PersonalDynamicPageMediaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView videoItemIv;

  /**
   * videoItemLl is the same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout videoItemLl;

  @NonNull
  public final ImageView videoPlayIconImg;

  private PersonalDynamicPageMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView videoItemIv, @NonNull RelativeLayout videoItemLl,
      @NonNull ImageView videoPlayIconImg) {
    this.rootView = rootView;
    this.videoItemIv = videoItemIv;
    this.videoItemLl = videoItemLl;
    this.videoPlayIconImg = videoPlayIconImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicPageMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicPageMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns this root for bind. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.personal_dynamic_page_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicPageMediaItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // If video_item_iv is missing, id is R.id.video_item_iv, and the cast and the play-icon lookup
    // never run.
    missingId: {
      id = R.id.video_item_iv;
      RoundImageView videoItemIv = ViewBindings.findChildViewById(rootView, id);
      if (videoItemIv == null) {
        break missingId;
      }

      // videoItemLl is the root view itself, so it is cast rather than looked up;
      // findChildViewById only searches the root's children and would not match the root. A root
      // that is not a RelativeLayout throws ClassCastException here, before videoPlayIconImg is
      // checked.
      RelativeLayout videoItemLl = (RelativeLayout) rootView;

      id = R.id.videoPlayIconImg;
      ImageView videoPlayIconImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIconImg == null) {
        break missingId;
      }

      return new PersonalDynamicPageMediaItemBinding((RelativeLayout) rootView, videoItemIv,
          videoItemLl, videoPlayIconImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
