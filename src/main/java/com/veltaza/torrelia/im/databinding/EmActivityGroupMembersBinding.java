/*
 * Holds typed references to four views of em_activity_group_members under a LinearLayout root: a
 * RecyclerView, the ll_muted_not container, a SidebarView and a TitleView. bind finds them below
 * the root in a fixed order and throws a NullPointerException naming the first absent id, and both
 * inflate overloads go through it.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.view.SidebarView;

/**
 * It has the same four ids and view types as EmActivityGroupMembersMutedBinding and differs only
 * in the layout it inflates.
 */
public final class EmActivityGroupMembersBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView groupMembersRv;

    @NonNull
    public final LinearLayout llMutedNot;

    @NonNull
    public final SidebarView sideBarContact;

    @NonNull
    public final TitleView title;

    private EmActivityGroupMembersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView groupMembersRv,
            @NonNull LinearLayout llMutedNot, @NonNull SidebarView sideBarContact, @NonNull TitleView title) {
        this.rootView = rootView;
        this.groupMembersRv = groupMembersRv;
        this.llMutedNot = llMutedNot;
        this.sideBarContact = sideBarContact;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; attaching afterwards with addView keeps bind working on the
        // inflated root itself, and a true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.em_activity_group_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityGroupMembersBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // If the layout has group_members_rv but lacks ll_muted_not, this check passes and the
            // next one breaks out with id set to ll_muted_not.
            id = R.id.group_members_rv;
            RecyclerView groupMembersRv = ViewBindings.findChildViewById(rootView, id);
            if (groupMembersRv == null) {
                break missingId;
            }

            id = R.id.ll_muted_not;
            LinearLayout llMutedNot = ViewBindings.findChildViewById(rootView, id);
            if (llMutedNot == null) {
                break missingId;
            }

            id = R.id.side_bar_contact;
            SidebarView sideBarContact = ViewBindings.findChildViewById(rootView, id);
            if (sideBarContact == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a wrong root type
            // would throw ClassCastException.
            return new EmActivityGroupMembersBinding((LinearLayout) rootView, groupMembersRv, llMutedNot,
                    sideBarContact, title);
        }
        // The message is built from the resource name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
