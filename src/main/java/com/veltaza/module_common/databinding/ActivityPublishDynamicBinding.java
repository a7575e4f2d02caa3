/*
 * Binds the activity_publish_dynamic layout to typed fields. Both inflate methods inflate that
 * layout and hand its root to bind. bind searches the root's descendants for each required view in
 * a fixed order and builds the instance through the private constructor only when all are present.
 * The view fields and the RelativeLayout returned by getRoot are then available to the screen that
 * owns the layout. A missing view makes bind throw a NullPointerException naming its id.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.R;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  /**
   * Not found by lookup: it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RecyclerView imageContentList;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final LinearLayout remind;

  @NonNull
  public final EditText textContent;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvWhere;

  @NonNull
  public final TextView tvWho;

  private ActivityPublishDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout empty, @NonNull LinearLayout group,
      @NonNull RecyclerView imageContentList, @NonNull LinearLayout location,
      @NonNull LinearLayout remind, @NonNull EditText textContent, @NonNull TitleView titleView,
      @NonNull TextView tvAddr, @NonNull TextView tvWhere, @NonNull TextView tvWho) {
    this.rootView = rootView;
    this.empty = empty;
    this.group = group;
    this.imageContentList = imageContentList;
    this.location = location;
    this.remind = remind;
    this.textContent = textContent;
    this.titleView = titleView;
    this.tvAddr = tvAddr;
    this.tvWhere = tvWhere;
    this.tvWho = tvWho;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root then gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets LayoutInflater build layout params from it while still
    // returning the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The root is added before bind runs, so
      // it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ten lookups run from empty to tv_who, and each one sets id before searching. Example: if
    // the first seven are found and tv_addr is not, id is R.id.tv_addr at the break, and tv_where
    // and tv_who are never searched.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image_content_list;
      RecyclerView imageContentList = ViewBindings.findChildViewById(rootView, id);
      if (imageContentList == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.remind;
      LinearLayout remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.text_content;
      EditText textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_where;
      TextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      id = R.id.tv_who;
      TextView tvWho = ViewBindings.findChildViewById(rootView, id);
      if (tvWho == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPublishDynamicBinding((RelativeLayout) rootView, empty, group,
          imageContentList, location, remind, textContent, titleView, tvAddr, tvWhere, tvWho);
    }
    // Resolves the failing id to its full resource name so the exception message says which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
