/*
 * Inflates fragment_conversation and gives typed access to its LinearLayout root, three
 * ImageViews, a nested LinearLayout, a SmartRefreshLayout and a RecyclerView. Control flows from
 * either inflate overload into bind. bind checks six ids in a fixed order before building the
 * binding, so any instance it hands out holds six non-null descendant views.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConversationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView imgTeam;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvMessage;

    private FragmentConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
            @NonNull ImageView imgSetting, @NonNull ImageView imgTeam, @NonNull LinearLayout linearLayout,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMessage) {
        this.rootView = rootView;
        this.imgSearch = imgSearch;
        this.imgSetting = imgSetting;
        this.imgTeam = imgTeam;
        this.linearLayout = linearLayout;
        this.refresh = refresh;
        this.rvMessage = rvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the result is detached and its root gets no LayoutParams from
        // the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is still passed so LayoutParams are generated for it. Attaching is done
        // separately so root stays the inflated layout.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_search;
            ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.img_setting;
            ImageView imgSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.img_team;
            ImageView imgTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTeam == null) {
                break missingId;
            }

            // findChildViewById skips rootView itself, so this id must sit on a descendant even
            // though the root is also a LinearLayout.
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.refresh;
            // R.id.refresh is a single constant also used by fragment_collect; each binding
            // resolves it only within its own tree.
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_message;
            RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            // All six lookups succeeded; the root cast throws ClassCastException if the top view
            // is not a LinearLayout.
            return new FragmentConversationBinding((LinearLayout) rootView, imgSearch, imgSetting, imgTeam,
                    linearLayout, refresh, rvMessage);
        }
        // If img_team is missing after img_search and img_setting are found, id equals
        // R.id.img_team and its resource name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
