/*
 * Binds the em_activity_contact_send layout to typed fields for a RecyclerView, a SidebarView, a
 * TitleView and a TextView under a LinearLayout root. Inflation always goes through bind, which
 * looks the four views up in order and builds no binding if any of them is absent.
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
import com.veltaza.torrelia.im.component.contact.view.SidebarView;

/**
 * The fields are final and set once by the private constructor, so callers can read them without
 * null checks.
 */
public final class EmActivityContactSendBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView groupMembersRv;

    @NonNull
    public final SidebarView groupMembersSv;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvNext;

    private EmActivityContactSendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView groupMembersRv,
            @NonNull SidebarView groupMembersSv, @NonNull TitleView title, @NonNull TextView tvNext) {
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
    public static EmActivityContactSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityContactSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root, not the parent; a given
        // parent only shapes layout params, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.em_activity_contact_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityContactSendBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.group_members_rv;
            RecyclerView groupMembersRv = ViewBindings.findChildViewById(rootView, id);
            if (groupMembersRv == null) {
                break missingId;
            }

            id = R.id.group_members_sv;
            SidebarView groupMembersSv = ViewBindings.findChildViewById(rootView, id);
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

            // The cast needs the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all four lookups have succeeded.
            return new EmActivityContactSendBinding((LinearLayout) rootView, groupMembersRv, groupMembersSv, title,
                    tvNext);
        }
        // id still holds the missing view's id, because each view that is found is followed by a
        // reassignment before the next search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
