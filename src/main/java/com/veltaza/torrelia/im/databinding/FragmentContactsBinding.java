/*
 * Inflates fragment_contacts and exposes its ConstraintLayout root plus five descendants: an
 * ImageView, a RecyclerView, a SidebarView, a SmartRefreshLayout and a TextView. Both inflate
 * overloads end in bind, which resolves each id in turn. Only after every id resolves does bind
 * call the private constructor, so a returned binding never carries a null field.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final RecyclerView rvContact;

    @NonNull
    public final SidebarView sideBarContact;

    @NonNull
    public final SmartRefreshLayout srlContact;

    @NonNull
    public final TextView txtSearch;

    private FragmentContactsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAdd,
            @NonNull RecyclerView rvContact, @NonNull SidebarView sideBarContact,
            @NonNull SmartRefreshLayout srlContact, @NonNull TextView txtSearch) {
        this.rootView = rootView;
        this.imgAdd = imgAdd;
        this.rvContact = rvContact;
        this.sideBarContact = sideBarContact;
        this.srlContact = srlContact;
        this.txtSearch = txtSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the inflated root detached and
        // without parent-generated LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced false so inflate returns the layout's own root rather than the
        // parent. Adding it by hand afterwards gives the same tree, but needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup so the throw after the block can report which
            // required view was missing first.
            id = R.id.img_add;
            ImageView imgAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.rv_contact;
            RecyclerView rvContact = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContact == null) {
                break missingId;
            }

            id = R.id.side_bar_contact;
            // The view with side_bar_contact must be a SidebarView or subclass; any other widget
            // there raises ClassCastException rather than the missing-id error.
            SidebarView sideBarContact = (SidebarView) ViewBindings.findChildViewById(rootView, id);
            if (sideBarContact == null) {
                break missingId;
            }

            id = R.id.srl_contact;
            SmartRefreshLayout srlContact = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srlContact == null) {
                break missingId;
            }

            id = R.id.txt_search;
            TextView txtSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSearch == null) {
                break missingId;
            }

            // Runs after all five lookups succeed; casting rootView assumes the layout's top
            // element is a ConstraintLayout.
            return new FragmentContactsBinding((ConstraintLayout) rootView, imgAdd, rvContact, sideBarContact,
                    srlContact, txtSearch);
        }
        // For example, if img_add is found but rv_contact is not, id equals R.id.rv_contact and
        // the message carries its package:id/rv_contact name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
