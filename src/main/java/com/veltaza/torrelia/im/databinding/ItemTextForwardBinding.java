/*
 * Binds the item_text_forward layout to typed fields. inflate builds the tree from a
 * LayoutInflater and hands the root to bind, which resolves the shape container and four text
 * views by ID in a fixed order. If any view is missing, the lookup stops and one
 * NullPointerException is raised naming that view's resource. Otherwise bind returns a single
 * instance holding the LinearLayout root and all five children.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.torrelia.im.R;

public final class ItemTextForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIShapeLinearLayout layout_2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNicks;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ItemTextForwardBinding(@NonNull LinearLayout rootView,
      @NonNull UIShapeLinearLayout layout, @NonNull TextView tvContent,
      @NonNull TextView tvNicks, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // The R.id.layout view is stored under the field name layout_2, so code that uses it must
    // refer to that name.
    this.layout_2 = layout;
    this.tvContent = tvContent;
    this.tvNicks = tvNicks;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextForwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // id is updated before each lookup so that after a break it still holds the ID that failed.
    // For example, if tv_nicks is absent, layout and tv_content have already been found and the
    // error names tv_nicks.
    missingId: {
      id = R.id.layout;
      UIShapeLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nicks;
      TextView tvNicks = ViewBindings.findChildViewById(rootView, id);
      if (tvNicks == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTextForwardBinding((LinearLayout) rootView, layout, tvContent, tvNicks, tvSend,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
