/*
 * Holds typed references to the views of the item_team_user_delete layout. The inflate overloads
 * build the view tree and pass its root to bind, which looks up the head image by ID and wraps
 * everything in one instance with final fields. The root must be a LinearLayout, and it is exposed
 * both through getRoot() and as llSelf.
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

public final class ItemTeamUserDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final LinearLayout llSelf;

  private ItemTeamUserDeleteBinding(@NonNull LinearLayout rootView,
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
  public static ItemTeamUserDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamUserDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching is
    // done separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_user_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamUserDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // llSelf is the root itself rather than a child lookup, so it cannot be missing and needs no
      // null check.
      LinearLayout llSelf = (LinearLayout) rootView;

      return new ItemTeamUserDeleteBinding((LinearLayout) rootView, imgHead, llSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
