/*
 * Binds the activity_contact_search layout to seven typed child views plus the root LinearLayout.
 * inflate builds the tree and passes it to bind, which finds an AutoClearEditText, a RecyclerView,
 * two LinearLayouts, an ImageView and two TextViews by ID, then calls the constructor with them.
 * If any ID is absent, bind stops with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.torrelia.im.R;

public final class ActivityContactSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText etContent;

  /**
   * Declared and bound as a TextView, so the view with ID iv_left in the layout must be a TextView
   * or one of its subclasses.
   */
  @NonNull
  public final TextView ivLeft;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout lyoutSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  private ActivityContactSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText etContent, @NonNull TextView ivLeft, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout lyoutSearch, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivLeft = ivLeft;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.lyoutSearch = lyoutSearch;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the return value. The parent, when given, only
    // shapes the root's layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSearchBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order et_content, iv_left, iv_search, ll_search, lyout_search, rv,
    // tv_cancel. Each sets id first, so a null at any step leaves the block with that ID ready for
    // the message.
    missingId: {
      id = R.id.et_content;
      // Takes the first match while walking the root's children in child order, so if the ID
      // occurs in more than one child subtree only the earliest one's view is bound.
      AutoClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_left;
      TextView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lyout_search;
      LinearLayout lyoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (lyoutSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityContactSearchBinding((LinearLayout) rootView, etContent, ivLeft, ivSearch,
          llSearch, lyoutSearch, rv, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
