/*
 * Binds a like-notification row whose root is a LinearLayout: two RoundImageView fields, ivAvatar
 * and ivDynamic, and three text views. The inflate overloads inflate item_dynamic_like, optionally
 * add it to a parent, and pass the root to bind. bind looks up five ids in order and returns the
 * binding only if all are present; otherwise it throws, naming the first missing id. The fields
 * are final and public for direct access.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.torrelia.im.R;

public final class ItemDynamicLikeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final RoundImageView ivDynamic;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    private ItemDynamicLikeBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAvatar,
                                   @NonNull RoundImageView ivDynamic, @NonNull TextView tvContent,
                                   @NonNull TextView tvDate, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivDynamic = ivDynamic;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the row is unattached and has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is always told not to attach; parent only provides layout parameters.
        View root = inflater.inflate(R.layout.item_dynamic_like, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicLikeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks from this block to the throw below, and id keeps the id that
        // failed.
        missingId: {
            id = R.id.iv_avatar;
            // The search starts below rootView, so iv_avatar must be on a descendant and not on
            // the root.
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_dynamic;
            // The found view must be a RoundImageView; a view of another class under this id fails
            // the assignment with ClassCastException.
            RoundImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamic == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws even though all five views were
            // found.
            return new ItemDynamicLikeBinding((LinearLayout) rootView, ivAvatar, ivDynamic, tvContent,
                    tvDate, tvName);
        }
        // Example: if tv_date is missing, iv_avatar, iv_dynamic and tv_content are found first,
        // and the message names tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
