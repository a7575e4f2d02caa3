/*
 * Binds the multilingual_item layout, a check box, a plain View and a name label under a
 * RelativeLayout root, to typed fields. Inflation goes through bind, which finds the three
 * children by id and throws a NullPointerException naming the first missing one. Callers therefore
 * get either a complete binding or an exception.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class MultilingualItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvName;

  private MultilingualItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View lineView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.lineView = lineView;
    this.tvName = tvName;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilingualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilingualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's root; addView attaches it afterwards
    // only when asked.
    View root = inflater.inflate(R.layout.multilingual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilingualItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Typed only as View, so any widget with this id satisfies the lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails with ClassCastException
      // instead of the missing-view message.
      return new MultilingualItemBinding((RelativeLayout) rootView, checkbox, lineView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
