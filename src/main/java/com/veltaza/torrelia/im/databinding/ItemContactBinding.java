/*
 * Holds the seven child views of a contact row whose root is a ConstraintLayout. bind looks up
 * each required id in a fixed order below the given root. It either builds the binding or, at the
 * first id it cannot find, throws with that id's resource name. Both inflate overloads end in
 * bind, so a layout missing any of these views fails when the row is inflated rather than later,
 * when a field is first used.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Flow flowLogo;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageFilterView imgHead;

    @NonNull
    public final ImageView ivGuanfang;

    @NonNull
    public final ImageView ivUnregister;

    @NonNull
    public final ImageView ivUserIdentity;

    @NonNull
    public final TextView tvNickname;

    private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowLogo,
                               @NonNull TextView header, @NonNull ImageFilterView imgHead,
                               @NonNull ImageView ivGuanfang, @NonNull ImageView ivUnregister,
                               @NonNull ImageView ivUserIdentity, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.flowLogo = flowLogo;
        this.header = header;
        this.imgHead = imgHead;
        this.ivGuanfang = ivGuanfang;
        this.ivUnregister = ivUnregister;
        this.ivUserIdentity = ivUserIdentity;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated row gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent here only supplies layout parameters;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws after the row has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the same error path, with id still
        // holding the id that was searched for last.
        missingId: {
            id = R.id.flow_logo;
            // findChildViewById searches below rootView, so each id must belong to a descendant
            // and not to the root itself.
            Flow flowLogo = ViewBindings.findChildViewById(rootView, id);
            if (flowLogo == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.iv_guanfang;
            ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
            if (ivGuanfang == null) {
                break missingId;
            }

            id = R.id.iv_unregister;
            ImageView ivUnregister = ViewBindings.findChildViewById(rootView, id);
            if (ivUnregister == null) {
                break missingId;
            }

            id = R.id.iv_user_identity;
            ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIdentity == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; another root type throws
            // ClassCastException even when every id is present.
            return new ItemContactBinding((ConstraintLayout) rootView, flowLogo, header, imgHead,
                    ivGuanfang, ivUnregister, ivUserIdentity, tvNickname);
        }
        // Example: if iv_unregister is absent, the four lookups before it succeed, id holds
        // R.id.iv_unregister, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // For a layout that lacks a required view, callers see a NullPointerException rather than
        // a resource error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
