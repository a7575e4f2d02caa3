/*
 * Wraps the voice recorder widget layout so callers get its mic image, time text and tips text as
 * typed fields. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks up each child by ID and keeps it with the root in a new instance. If any child is
 * missing, bind throws with the resource name of the first absent ID.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class WidgetVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTips;

  private WidgetVoiceRecorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView micImage,
      @NonNull TextView txtTime, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.micImage = micImage;
    this.txtTime = txtTime;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the returned root is the inflated
    // view and not the parent. Passing the parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.widget_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVoiceRecorderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block to the exception below; only when all
    // three are found does it return.
    missingId: {
      id = R.id.mic_image;
      ImageView micImage = ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new WidgetVoiceRecorderBinding((LinearLayout) rootView, micImage, txtTime, txtTips);
    }
    // getResourceName gives the full "package:type/name" form, which the message below uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
