/*
 * Inflates fragment_group_contact_search and binds its LinearLayout root to six descendants: a
 * text field, an ImageView, two LinearLayouts, a RecyclerView and a TextView. Either inflate
 * overload hands the new tree to bind. bind looks up the ids in a fixed order and constructs the
 * binding only after every one is found; otherwise it throws naming the first missing id.
 */
package com.veltaza.torrelia.im.databinding;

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
import com.veltaza.torrelia.im.R;

/**
 * Handles for R.layout.fragment_group_contact_search; etContent is an AutoClearEditText from
 * com.veltaza.library. Every field is non-null once bind returns.
 */
public final class FragmentGroupContactSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoClearEditText etContent;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvUser;

    @NonNull
    public final TextView tvCancel;

    private FragmentGroupContactSearchBinding(@NonNull LinearLayout rootView, @NonNull AutoClearEditText etContent,
            @NonNull ImageView ivSearch, @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView rvUser, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivSearch = ivSearch;
        this.layoutSearch = layoutSearch;
        this.llSearch = llSearch;
        this.rvUser = rvUser;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is unattached and gets no LayoutParams from its XML
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupContactSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView so the method returns the layout root rather than the
        // parent; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_group_contact_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupContactSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Storing id before each lookup lets the code after the block report the failing id
            // without a separate variable per view; only the first failure is reported.
            id = R.id.et_content;
            // findChildViewById looks only beneath rootView; the cast fails with
            // ClassCastException if et_content is on a widget that is not an AutoClearEditText.
            AutoClearEditText etContent = (AutoClearEditText) ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.layout_search;
            LinearLayout layoutSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rv_user;
            RecyclerView rvUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvUser == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Runs once all six lookups succeed; the root cast assumes the layout's top element is
            // a LinearLayout.
            return new FragmentGroupContactSearchBinding((LinearLayout) rootView, etContent, ivSearch, layoutSearch,
                    llSearch, rvUser, tvCancel);
        }
        // If iv_search is found but layout_search is not, id equals R.id.layout_search and
        // getResourceName yields its package:id/layout_search form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
