/*
 * Wraps the system_message_activity layout: a LinearLayout root containing a RecyclerView,
 * ryvSystemMessageView, and a TitleView, tlvSystemMessageBar. A caller either inflates the layout
 * or binds an existing tree. Both paths end in bind, which fails with a NullPointerException
 * naming the first absent child.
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

public final class SystemMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryvSystemMessageView;

  @NonNull
  public final TitleView tlvSystemMessageBar;

  private SystemMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryvSystemMessageView, @NonNull TitleView tlvSystemMessageBar) {
    this.rootView = rootView;
    this.ryvSystemMessageView = ryvSystemMessageView;
    this.tlvSystemMessageBar = tlvSystemMessageBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add getRoot() wherever the view
    // should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.system_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is searched first, so if both children are missing the error names
    // ryv_SystemMessageView. tlv_SystemMessageBar is reported only when the RecyclerView is found
    // and the title view is not.
    missingId: {
      id = R.id.ryv_SystemMessageView;
      RecyclerView ryvSystemMessageView = ViewBindings.findChildViewById(rootView, id);
      if (ryvSystemMessageView == null) {
        break missingId;
      }

      id = R.id.tlv_SystemMessageBar;
      TitleView tlvSystemMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (tlvSystemMessageBar == null) {
        break missingId;
      }

      // Each lookup is assigned to its declared type. A child whose id matches but whose class
      // differs fails with ClassCastException, as does a root that is not a LinearLayout.
      return new SystemMessageActivityBinding((LinearLayout) rootView, ryvSystemMessageView,
          tlvSystemMessageBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
