/*
 * Binds the dialog_link layout, collecting an ImageView toggle, a RecyclerView, three TextViews
 * and three layouts beneath a LinearLayout root into one object with final fields. inflate creates
 * the tree and passes it to bind, the only caller of the private constructor. bind searches the
 * root's descendants for eight IDs in field order. The first ID not found is named in a
 * NullPointerException, and no binding is created in that case.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class DialogLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLink;

  /**
   * Typed RelativeLayout despite its ll prefix; the view with ID ll_search must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSearch;

  /**
   * Only the RecyclerView instance is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSwitch;

  private DialogLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToggle,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLink, @NonNull RelativeLayout llSearch,
      @NonNull RecyclerView rvList, @NonNull TextView tvCount, @NonNull TextView tvSearch,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.llEmpty = llEmpty;
    this.llLink = llLink;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvSearch = tvSearch;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent-derived layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if rv_list is missing, the first four lookups succeed, id is set to the rv_list ID,
    // and the break skips tv_count, tv_search and tv_switch, so the message names rv_list.
    missingId: {
      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another type.
      return new DialogLinkBinding((LinearLayout) rootView, ivToggle, llEmpty, llLink, llSearch,
          rvList, tvCount, tvSearch, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
