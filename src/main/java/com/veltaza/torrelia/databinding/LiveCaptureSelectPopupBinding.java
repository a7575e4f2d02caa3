/*
 * Holds typed references to three LinearLayout rows of the live_capture_select_popup layout and to
 * its LinearLayout root. Callers either inflate the layout through an inflate overload, which ends
 * in bind, or call bind on a tree they already have; bind looks up each row by id and returns an
 * object whose fields stay tied to that one tree.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class LiveCaptureSelectPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout layoutVideoVip;

  private LiveCaptureSelectPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLive, @NonNull LinearLayout layoutVideo,
      @NonNull LinearLayout layoutVideoVip) {
    this.rootView = rootView;
    this.layoutLive = layoutLive;
    this.layoutVideo = layoutVideo;
    this.layoutVideoVip = layoutVideoVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCaptureSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCaptureSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // leaving attachment to the explicit addView below; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_capture_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCaptureSelectPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the first row that was not found, and the rows after it are never searched.
    missingId: {
      id = R.id.layout_live;
      LinearLayout layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_vip;
      LinearLayout layoutVideoVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoVip == null) {
        break missingId;
      }

      return new LiveCaptureSelectPopupBinding((LinearLayout) rootView, layoutLive, layoutVideo,
          layoutVideoVip);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing layout_video
    // row is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
