/*
 * Binds the views of the em_activity_ati_members layout to typed fields, each looked up once by
 * id. Both inflate overloads end in bind, which fetches the nine views in a fixed order and throws
 * on the first one it cannot find, so a binding exists only when every view was found.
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
import com.veltaza.module_common.utils.icezutils.AZWaveSideBarView;

/**
 * Instances come only from bind, since the constructor is private, and every field is non-null
 * from the moment it is built.
 */
public final class EmActivityAtiMembersBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView groupMembersRv;

    @NonNull
    public final AZWaveSideBarView groupMembersSv;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout rlNavigationBar;

    @NonNull
    public final AutoClearEditText searchId;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private EmActivityAtiMembersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView groupMembersRv,
            @NonNull AZWaveSideBarView groupMembersSv, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout rlNavigationBar,
            @NonNull AutoClearEditText searchId, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.groupMembersRv = groupMembersRv;
        this.groupMembersSv = groupMembersSv;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.rlNavigationBar = rlNavigationBar;
        this.searchId = searchId;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityAtiMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached, with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityAtiMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout params, and attaching
        // by hand afterwards keeps the view passed to bind the inflated root itself. If
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.em_activity_ati_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search only below rootView, so the root itself is never matched, and rootView must
     * be a LinearLayout or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static EmActivityAtiMembersBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Order decides the error: if both group_members_rv and iv_back are absent, the
            // message names group_members_rv, because id still holds the first lookup that failed.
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

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rl_NavigationBar;
            LinearLayout rlNavigationBar = ViewBindings.findChildViewById(rootView, id);
            if (rlNavigationBar == null) {
                break missingId;
            }

            id = R.id.search_id;
            AutoClearEditText searchId = ViewBindings.findChildViewById(rootView, id);
            if (searchId == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new EmActivityAtiMembersBinding((LinearLayout) rootView, groupMembersRv, groupMembersSv, ivBack,
                    ivSearch, llSearch, rlNavigationBar, searchId, tvRight, tvTitle);
        }
        // This is reached only by a break, with id holding the view that was not found, so the
        // message carries its resource name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
