/*
 * Binds the my_invatation_list_item layout, under a LinearLayout root, to typed fields: an
 * ImageView icon, two TextViews name and sj, the View viewBottom, and llBg, which is the root
 * itself. The inflate overloads create the tree and hand it to bind. bind finds the four children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.module_mine.R;

public final class MyInvatationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The same object as the root: bind assigns it by casting rootView, with no separate lookup.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sj;

  @NonNull
  public final View viewBottom;

  private MyInvatationListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llBg, @NonNull TextView name, @NonNull TextView sj,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.icon = icon;
    this.llBg = llBg;
    this.name = name;
    this.sj = sj;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInvatationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInvatationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_invatation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInvatationListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This assignment sits between lookups but leaves id untouched, so a failure at R.id.name
      // still reports name.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sj;
      TextView sj = ViewBindings.findChildViewById(rootView, id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Typed as a plain View, so any view with this id is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new MyInvatationListItemBinding((LinearLayout) rootView, icon, llBg, name, sj,
          viewBottom);
    }
    // Example: if icon is found but name is missing, id was set to R.id.name before the null
    // check, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
