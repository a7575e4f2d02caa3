/*
 * Binds the popup window layout: a LinearLayout root with one TextView for its content. inflate
 * creates the layout detached, and bind looks up that single id. A miss throws straight away with
 * the id's resource name.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class CustomPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customPopwindowContent;

  private CustomPopwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customPopwindowContent) {
    this.rootView = rootView;
    this.customPopwindowContent = customPopwindowContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the flag below decides attachment, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.custom_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopwindowLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, the check is written inline instead of with a labeled block,
    // and id is still kept so the message can name it.
    int id = R.id.custom_popwindow_content;
    TextView customPopwindowContent = ViewBindings.findChildViewById(rootView, id);
    if (customPopwindowContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; the cast runs only after the content view was found.
    return new CustomPopwindowLayoutBinding((LinearLayout) rootView, customPopwindowContent);
  }
}
