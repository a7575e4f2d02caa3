/*
 * Binds the layout_my_dynamic_middle_tab_view layout, a LinearLayout root holding three text
 * views, to typed fields. inflate builds the tree and calls bind. bind exposes the root both
 * through getRoot and as tab, then looks up tab_picture, tab_refresh and tab_video, throwing for
 * the first one that is missing.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class LayoutMyDynamicMiddleTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView tabPicture;

  @NonNull
  public final TextView tabRefresh;

  @NonNull
  public final TextView tabVideo;

  private LayoutMyDynamicMiddleTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tab, @NonNull TextView tabPicture, @NonNull TextView tabRefresh,
      @NonNull TextView tabVideo) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabPicture = tabPicture;
    this.tabRefresh = tabRefresh;
    this.tabVideo = tabVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDynamicMiddleTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDynamicMiddleTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, so a caller that attaches must
    // pass a parent.
    View root = inflater.inflate(R.layout.layout_my_dynamic_middle_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDynamicMiddleTabViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // tab needs no lookup because it is the root itself. If the root is not a LinearLayout, this
      // cast throws ClassCastException before any child is searched, and it can never trigger a
      // break.
      LinearLayout tab = (LinearLayout) rootView;

      // id is first assigned here, after tab. No break can happen before this point, so the throw
      // below always has id set.
      id = R.id.tab_picture;
      TextView tabPicture = ViewBindings.findChildViewById(rootView, id);
      if (tabPicture == null) {
        break missingId;
      }

      id = R.id.tab_refresh;
      TextView tabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tabRefresh == null) {
        break missingId;
      }

      id = R.id.tab_video;
      TextView tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      // tab and the root argument refer to the same object.
      return new LayoutMyDynamicMiddleTabViewBinding((LinearLayout) rootView, tab, tabPicture,
          tabRefresh, tabVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
