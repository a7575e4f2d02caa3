/*
 * Wraps the view tree inflated from R.layout.activity_team_member and exposes its ConstraintLayout
 * root, a RecyclerView and a SidebarView as typed final fields. inflate produces the tree and
 * passes it to bind. bind requires both child IDs to resolve before calling the private
 * constructor, otherwise it throws with the missing ID's name.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.view.SidebarView;

public final class ActivityTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final SidebarView sideBarContact;

  private ActivityTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContact, @NonNull SidebarView sideBarContact) {
    this.rootView = rootView;
    this.rvContact = rvContact;
    this.sideBarContact = sideBarContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method gets the layout root itself. When
    // attachToParent is true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_contact is checked before side_bar_contact. If both are missing, only rv_contact appears
    // in the exception, since the first break ends the search.
    missingId: {
      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      // The generic lookup is assigned to SidebarView, so a view of another type under
      // side_bar_contact fails with ClassCastException rather than returning null.
      SidebarView sideBarContact = ViewBindings.findChildViewById(rootView, id);
      if (sideBarContact == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityTeamMemberBinding((ConstraintLayout) rootView, rvContact, sideBarContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
