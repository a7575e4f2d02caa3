/*
 * Binds the post_news_item layout, whose root is a LinearLayout, to typed fields for its three
 * child views: one LinearLayout and two ImageViews. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It either builds the binding or throws, naming the
 * first id that was not found. The fields are final and set once in the private constructor, so a
 * binding always holds the views found when bind ran.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class PostNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout postNewsItemDel;

  @NonNull
  public final ImageView postNewsItemIv;

  @NonNull
  public final ImageView videoPlayIcon;

  private PostNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout postNewsItemDel, @NonNull ImageView postNewsItemIv,
      @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.postNewsItemDel = postNewsItemDel;
    this.postNewsItemIv = postNewsItemIv;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout params;
    // attaching is done separately below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostNewsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.post_news_item_del;
      LinearLayout postNewsItemDel = ViewBindings.findChildViewById(rootView, id);
      if (postNewsItemDel == null) {
        break missingId;
      }

      id = R.id.post_news_item_iv;
      ImageView postNewsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (postNewsItemIv == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PostNewsItemBinding((LinearLayout) rootView, postNewsItemDel, postNewsItemIv,
          videoPlayIcon);
    }
    // id still holds the lookup that failed, so the message names exactly that view; if only the
    // image is absent, the second lookup breaks and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
