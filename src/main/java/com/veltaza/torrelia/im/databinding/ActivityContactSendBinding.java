/*
 * Binds the activity_contact_send layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind finds the RecyclerView, the
 * AZWaveSideBarView side bar, the TitleView and the next TextView under that root, then passes
 * them with the root to the private constructor. Callers reach the views through the public final
 * fields and the root through getRoot. A layout without any of the four IDs fails in bind with a
 * NullPointerException naming the first absent ID, and a root that is not a LinearLayout fails at
 * the cast.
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

import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.utils.icezutils.AZWaveSideBarView;

public final class ActivityContactSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupMembersRv;

  @NonNull
  public final AZWaveSideBarView groupMembersSv;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvNext;

  private ActivityContactSendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupMembersRv, @NonNull AZWaveSideBarView groupMembersSv,
      @NonNull TitleView title, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.groupMembersRv = groupMembersRv;
    this.groupMembersSv = groupMembersSv;
    this.title = title;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the caller
    // must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: with true the inflater returns the
    // parent instead of the new root, and bind would then search the wrong view. The parent is
    // still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_contact_send, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view ID is reported.
    int id;
    missingId: {
      id = R.id.group_members_rv;
      RecyclerView groupMembersRv = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersRv == null) {
        break missingId;
      }

      id = R.id.group_members_sv;
      AZWaveSideBarView groupMembersSv = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersSv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContactSendBinding((LinearLayout) rootView, groupMembersRv, groupMembersSv,
          title, tvNext);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null; it is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
