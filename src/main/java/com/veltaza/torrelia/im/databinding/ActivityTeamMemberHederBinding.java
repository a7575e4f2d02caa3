/*
 * Wraps the view tree inflated from R.layout.activity_team_member_heder and exposes its
 * LinearLayout root, a RecyclerView and two TextViews as typed final fields. inflate hands the new
 * tree to bind, which resolves each ID under that root and builds the instance only when all three
 * are found. It shares the rv_contact ID with ActivityTeamMemberBinding, but each bind searches
 * only its own root.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityTeamMemberHederBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtSearch;

  private ActivityTeamMemberHederBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContact, @NonNull TextView txtCount, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.rvContact = rvContact;
    this.txtCount = txtCount;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberHederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberHederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent. The manual addView then
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_member_heder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberHederBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are tried as rv_contact, txt_count, txt_search. A break leaves id at the first that was
    // not found; for example, a missing txt_count is reported even if txt_search is also absent.
    missingId: {
      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Reached only with all three views non-null. The root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityTeamMemberHederBinding((LinearLayout) rootView, rvContact, txtCount,
          txtSearch);
    }
    // Builds the exception text from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
