/*
 * Binds the list player layout: a FrameLayout root holding a TextureView found by the live_texture
 * ID. inflate creates the layout, attaches it to parent only when asked, and passes it to bind.
 * bind throws a NullPointerException naming the ID if the texture view cannot be found.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class LayoutLiveListPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by lookup under the root, so it is a descendant and never the root itself.
   */
  @NonNull
  public final TextureView liveTexture;

  private LayoutLiveListPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView liveTexture) {
    this.rootView = rootView;
    this.liveTexture = liveTexture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only supplies layout params; the attaching is done
    // below.
    View root = inflater.inflate(R.layout.layout_live_list_player_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListPlayerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // id holds R.id.live_texture when the break is taken, and the error path uses it to name the
    // view.
    missingId: {
      id = R.id.live_texture;
      TextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws a
      // ClassCastException even though the lookup succeeded.
      return new LayoutLiveListPlayerViewBinding((FrameLayout) rootView, liveTexture);
    }
    // The message carries the full resource name, of the form package:id/live_texture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
