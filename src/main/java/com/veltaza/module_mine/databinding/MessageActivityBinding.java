/*
 * Binds the message_activity layout, a LinearLayout with a RecyclerView and a TitleView, to typed
 * fields. inflate builds the tree and calls bind. bind finds ryv_MessageView and then
 * tlv_MessageBar, and returns the binding only if both exist.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class MessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryvMessageView;

  @NonNull
  public final TitleView tlvMessageBar;

  private MessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryvMessageView, @NonNull TitleView tlvMessageBar) {
    this.rootView = rootView;
    this.ryvMessageView = ryvMessageView;
    this.tlvMessageBar = tlvMessageBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only lends layout params. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // These ids mix underscores with capitals, and the layout must use the exact spelling. A
      // mismatch leaves the view unfound and ends in the throw below.
      id = R.id.ryv_MessageView;
      RecyclerView ryvMessageView = ViewBindings.findChildViewById(rootView, id);
      if (ryvMessageView == null) {
        break missingId;
      }

      // Assigning the result to TitleView throws ClassCastException if the view with this id is of
      // another class.
      id = R.id.tlv_MessageBar;
      TitleView tlvMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (tlvMessageBar == null) {
        break missingId;
      }

      // The root cast is checked last, so a missing child is reported before a root that is not a
      // LinearLayout.
      return new MessageActivityBinding((LinearLayout) rootView, ryvMessageView, tlvMessageBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
