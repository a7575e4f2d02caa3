/*
 * Binds a LinearLayout row inflated from item_team_user_add, exposing its head image and the root
 * itself as llSelf. inflate produces the tree and hands it to bind, which needs only img_head to
 * be present.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

/**
 * View binding for the item_team_user_add layout.
 */
public final class ItemTeamUserAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final LinearLayout llSelf;

  private ItemTeamUserAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView imgHead, @NonNull LinearLayout llSelf) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llSelf = llSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_user_add, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamUserAddBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the thrown message can name the one that was not found.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // llSelf is the root cast, not a child lookup, so it can never be missing and is the same
      // object getRoot returns.
      LinearLayout llSelf = (LinearLayout) rootView;

      return new ItemTeamUserAddBinding((LinearLayout) rootView, imgHead, llSelf);
    }
    // Reached only when img_head is absent, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
