/*
 * Binds the layout_my_dynamic_top_view layout, a ConstraintLayout with two images, a text view, a
 * RecyclerView and two LinearLayouts, to typed fields. inflate builds the tree and calls bind,
 * which searches for six children by id in a fixed order. The binding is built only when every one
 * of them is present. A missing child stops the search and raises a NullPointerException naming
 * its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class LayoutMyDynamicTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView assetsTopBg;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tab;

  private LayoutMyDynamicTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView assetsTopBg, @NonNull LinearLayout content, @NonNull ImageView head,
      @NonNull TextView name, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tab) {
    this.rootView = rootView;
    this.assetsTopBg = assetsTopBg;
    this.content = content;
    this.head = head;
    this.name = name;
    this.recyclerView = recyclerView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDynamicTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDynamicTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. attachToParent true then adds it to parent, which must not
    // be null in that case.
    View root = inflater.inflate(R.layout.layout_my_dynamic_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDynamicTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // The order of these six lookups decides which id is reported. If assets_top_bg and tab are
      // both missing, the message names assets_top_bg.
      id = R.id.assets_top_bg;
      ImageView assetsTopBg = ViewBindings.findChildViewById(rootView, id);
      if (assetsTopBg == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id is spelled recyclerView, in camel case unlike the other ids, and the layout must
      // match it exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here tab is a child found by its id, unlike the field of the same name in
      // LayoutMyDynamicMiddleTabViewBinding, where tab is that layout's root.
      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Every child has been found by now. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutMyDynamicTopViewBinding((ConstraintLayout) rootView, assetsTopBg, content,
          head, name, recyclerView, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
