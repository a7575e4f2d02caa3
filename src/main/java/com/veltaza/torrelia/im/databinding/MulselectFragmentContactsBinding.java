/*
 * Binds the mulselect_fragment_contacts layout, whose ConstraintLayout root holds two
 * RecyclerViews, a RelativeLayout, a SidebarView, a SmartRefreshLayout and two TextViews. inflate
 * builds the tree from the layout and passes the root to bind. bind finds the seven children by id
 * in a fixed order and stops at the first one absent, throwing with that id's resource name. A
 * binding is therefore either complete, with every field non-null, or never created.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.view.SidebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MulselectFragmentContactsBinding implements ViewBinding {
  /**
   * The same object is handed back by every getRoot call, so callers attaching it to a container
   * share one view tree with the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView horSelected;

  @NonNull
  public final RelativeLayout reHorSelected;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final SidebarView sideBarContact;

  @NonNull
  public final SmartRefreshLayout srlContact;

  @NonNull
  public final TextView tvSelectTeam;

  @NonNull
  public final TextView txtSearch;

  private MulselectFragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horSelected, @NonNull RelativeLayout reHorSelected,
      @NonNull RecyclerView rvContact, @NonNull SidebarView sideBarContact,
      @NonNull SmartRefreshLayout srlContact, @NonNull TextView tvSelectTeam,
      @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.horSelected = horSelected;
    this.reHorSelected = reHorSelected;
    this.rvContact = rvContact;
    this.sideBarContact = sideBarContact;
    this.srlContact = srlContact;
    this.tvSelectTeam = tvSelectTeam;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulselectFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not turned into LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulselectFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mulselect_fragment_contacts, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulselectFragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout lacks srl_contact, the first four lookups succeed and id is left
    // at R.id.srl_contact. The break then skips the constructor, the message names srl_contact,
    // and tv_select_team and txt_search are never searched.
    missingId: {
      id = R.id.hor_selected;
      // The found view is returned as the local's type, so a view that carries this id but is of
      // another class throws ClassCastException instead of breaking out.
      RecyclerView horSelected = ViewBindings.findChildViewById(rootView, id);
      if (horSelected == null) {
        break missingId;
      }

      id = R.id.re_hor_selected;
      RelativeLayout reHorSelected = ViewBindings.findChildViewById(rootView, id);
      if (reHorSelected == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      SidebarView sideBarContact = ViewBindings.findChildViewById(rootView, id);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = ViewBindings.findChildViewById(rootView, id);
      if (srlContact == null) {
        break missingId;
      }

      id = R.id.tv_select_team;
      TextView tvSelectTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTeam == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The two RecyclerViews and the two TextViews share types, so this argument order must match
      // the constructor's parameter order exactly. A swap would still compile but bind the wrong
      // views.
      return new MulselectFragmentContactsBinding((ConstraintLayout) rootView, horSelected,
          reHorSelected, rvContact, sideBarContact, srlContact, tvSelectTeam, txtSearch);
    }
    // The NullPointerException reports a layout that does not match this class; it does not signal
    // a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
