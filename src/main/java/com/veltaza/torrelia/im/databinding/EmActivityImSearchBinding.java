/*
 * Binds em_activity_im_search to typed fields for three LinearLayouts, a result RecyclerView, a
 * TableRow and a SearchTitleBarView, and exposes the LinearLayout root a second time as
 * globalSearchRoot. bind takes the root as it is, looks the other six views up in order and throws
 * a NullPointerException naming the first missing id.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;

/**
 * globalSearchRoot and getRoot() return the same view object.
 */
public final class EmActivityImSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout globalSearchRoot;

    @NonNull
    public final LinearLayout llSearchFriend;

    @NonNull
    public final LinearLayout llSearchGroup;

    @NonNull
    public final LinearLayout llSearchMessage;

    @NonNull
    public final RecyclerView rvSearchResultList;

    @NonNull
    public final TableRow tableRow;

    @NonNull
    public final SearchTitleBarView title;

    private EmActivityImSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout globalSearchRoot,
            @NonNull LinearLayout llSearchFriend, @NonNull LinearLayout llSearchGroup,
            @NonNull LinearLayout llSearchMessage, @NonNull RecyclerView rvSearchResultList,
            @NonNull TableRow tableRow, @NonNull SearchTitleBarView title) {
        this.rootView = rootView;
        this.globalSearchRoot = globalSearchRoot;
        this.llSearchFriend = llSearchFriend;
        this.llSearchGroup = llSearchGroup;
        this.llSearchMessage = llSearchMessage;
        this.rvSearchResultList = rvSearchResultList;
        this.tableRow = tableRow;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityImSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityImSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params; attaching happens separately, so the view
        // handed to bind is the inflated root.
        View root = inflater.inflate(R.layout.em_activity_im_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityImSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The root is taken directly instead of being looked up, so no id is checked for it;
            // if the root is not a LinearLayout, this cast throws ClassCastException before any
            // lookup.
            LinearLayout globalSearchRoot = (LinearLayout) rootView;

            id = R.id.ll_search_friend;
            LinearLayout llSearchFriend = ViewBindings.findChildViewById(rootView, id);
            if (llSearchFriend == null) {
                break missingId;
            }

            id = R.id.ll_search_group;
            LinearLayout llSearchGroup = ViewBindings.findChildViewById(rootView, id);
            if (llSearchGroup == null) {
                break missingId;
            }

            id = R.id.ll_search_message;
            LinearLayout llSearchMessage = ViewBindings.findChildViewById(rootView, id);
            if (llSearchMessage == null) {
                break missingId;
            }

            // For example, with rv_searchResultList absent, the three ll_search checks pass and
            // the block exits with id set to rv_searchResultList.
            id = R.id.rv_searchResultList;
            RecyclerView rvSearchResultList = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResultList == null) {
                break missingId;
            }

            id = R.id.table_row;
            TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
            if (tableRow == null) {
                break missingId;
            }

            id = R.id.title;
            SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as globalSearchRoot.
            return new EmActivityImSearchBinding((LinearLayout) rootView, globalSearchRoot, llSearchFriend,
                    llSearchGroup, llSearchMessage, rvSearchResultList, tableRow, title);
        }
        // This runs only after a break, because the block otherwise returns, so id names the child
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
