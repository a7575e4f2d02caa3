/*
 * Binds activity_group_contact_select, a ConstraintLayout root holding a container FrameLayout, a
 * search row, two RecyclerViews, a SidebarView, a SmartRefreshLayout, a TitleView and a search
 * TextView. inflate produces the tree and hands its root to bind. bind resolves the eight IDs in
 * declaration order and only then builds the binding through the private constructor. If any
 * lookup comes back null, bind throws a NullPointerException carrying that ID's resource name. A
 * layout edit that drops one of these IDs therefore fails when the binding is created, before any
 * field is read.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.view.SidebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupContactSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContact;

  /**
   * rvContact and rvUserSelected share a type and differ only by ID; swapping the two IDs in the
   * layout would swap these fields without any error.
   */
  @NonNull
  public final RecyclerView rvUserSelected;

  /**
   * This SidebarView is the contact component's own view, not the AZWaveSideBarView used by the
   * contact-send binding.
   */
  @NonNull
  public final SidebarView sideBarContact;

  /**
   * A SmartRefreshLayout from the scwang refresh library; the lookup casts to this type, so the
   * layout must declare this class for srl_contact.
   */
  @NonNull
  public final SmartRefreshLayout srlContact;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView txtSearch;

  private ActivityGroupContactSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvContact, @NonNull RecyclerView rvUserSelected,
      @NonNull SidebarView sideBarContact, @NonNull SmartRefreshLayout srlContact,
      @NonNull TitleView title, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llSearch = llSearch;
    this.rvContact = rvContact;
    this.rvUserSelected = rvUserSelected;
    this.sideBarContact = sideBarContact;
    this.srlContact = srlContact;
    this.title = title;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind then searches; true
    // would return the parent.
    View root = inflater.inflate(R.layout.activity_group_contact_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupContactSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view ID is reported.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.rv_user_selected;
      RecyclerView rvUserSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvUserSelected == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      SidebarView sideBarContact = ViewBindings.findChildViewById(rootView, id);
      if (sideBarContact == null) {
        break missingId;
      }

      // The lookup is typed by the declared local, so the view under srl_contact has to be a
      // SmartRefreshLayout for this assignment to hold.
      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = ViewBindings.findChildViewById(rootView, id);
      if (srlContact == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityGroupContactSelectBinding((ConstraintLayout) rootView, flContainer,
          llSearch, rvContact, rvUserSelected, sideBarContact, srlContact, title, txtSearch);
    }
    // For example, if only txt_search is absent, id is R.id.txt_search and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
