/*
 * Binds the view_album_add_header layout: a LinearLayout root holding a TextView and a nested
 * LinearLayout. The inflate overloads pass the root to bind, which requires interaction_btn and
 * then llAddAlbum. The first one missing is reported by resource name in a NullPointerException.
 * Only a complete set produces a binding.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class ViewAlbumAddHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView interactionBtn;

  @NonNull
  public final LinearLayout llAddAlbum;

  /**
   * Private; reached only from bind once both children are non-null.
   */
  private ViewAlbumAddHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interactionBtn, @NonNull LinearLayout llAddAlbum) {
    this.rootView = rootView;
    this.interactionBtn = interactionBtn;
    this.llAddAlbum = llAddAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_album_add_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumAddHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block early means one of the two lookups failed, and id tells which.
    missingId: {
      id = R.id.interaction_btn;
      TextView interactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (interactionBtn == null) {
        break missingId;
      }

      id = R.id.llAddAlbum;
      LinearLayout llAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAddAlbum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the layout's own root, not a view
      // that contains it.
      return new ViewAlbumAddHeaderBinding((LinearLayout) rootView, interactionBtn, llAddAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
