/*
 * Connects the activity_select_bank layout to eight typed children under a LinearLayout root,
 * among them a CharIndexView, an AutoClearEditText and a RecyclerView. inflate builds the tree and
 * passes its root to bind. bind resolves the children by id one after another and builds the
 * binding only if every one is found; otherwise it throws, naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.widget.CharIndexView;

public final class ActivitySelectBankBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have one as its root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharIndexView ivMain;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The view with id rl_NavigationBar must be a LinearLayout or a subclass of it, or the
   * assignment in bind throws ClassCastException; the id keeps its mixed case in R.id.
   */
  @NonNull
  public final LinearLayout rlNavigationBar;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final AutoClearEditText searchId;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvIndex;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivitySelectBankBinding(@NonNull LinearLayout rootView, @NonNull CharIndexView ivMain,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout rlNavigationBar, @NonNull RecyclerView rvSelect,
      @NonNull AutoClearEditText searchId, @NonNull TitleView title, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlNavigationBar = rlNavigationBar;
    this.rvSelect = rvSelect;
    this.searchId = searchId;
    this.title = title;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back for bind, with parent used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // For example, if the view with id search_id is absent but the five before it exist, id is
    // R.id.search_id at the break, and title and tv_index are never searched.
    missingId: {
      id = R.id.iv_main;
      CharIndexView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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

      id = R.id.rl_NavigationBar;
      LinearLayout rlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigationBar == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.search_id;
      AutoClearEditText searchId = ViewBindings.findChildViewById(rootView, id);
      if (searchId == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root itself must be a LinearLayout for this cast.
      return new ActivitySelectBankBinding((LinearLayout) rootView, ivMain, ivSearch, llSearch,
          rlNavigationBar, rvSelect, searchId, title, tvIndex);
    }
    // id is the failed lookup's value, and getResourceName turns it into package:id/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
