/*
 * Binds a reply-notification row whose root is a LinearLayout: the two RoundImageView fields,
 * ivAvatar and ivDynamic, and six text views. The inflate overloads inflate item_dynamic_reply,
 * optionally add it to a parent, and call bind on the root. bind looks up eight ids in a fixed
 * order and builds the binding only when every one is found. The first missing id ends the
 * lookups, and its resource name goes into the thrown NullPointerException. Callers then use the
 * public final fields directly.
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

public final class ItemDynamicReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final RoundImageView ivDynamic;

    @NonNull
    public final TextView replyTxt;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag;

    private ItemDynamicReplyBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAvatar,
                                    @NonNull RoundImageView ivDynamic, @NonNull TextView replyTxt,
                                    @NonNull TextView tvComment, @NonNull TextView tvContent,
                                    @NonNull TextView tvDate, @NonNull TextView tvName,
                                    @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivDynamic = ivDynamic;
        this.replyTxt = replyTxt;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row is left unattached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is never left to the inflater; parent only shapes the layout parameters here.
        View root = inflater.inflate(R.layout.item_dynamic_reply, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true needs a non-null parent, because addView is called
            // on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicReplyBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the single throw, with id still holding
        // the id that was not found.
        missingId: {
            id = R.id.iv_avatar;
            // Lookups search the descendants of rootView only, so none of these ids may sit on the
            // root.
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_dynamic;
            RoundImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamic == null) {
                break missingId;
            }

            id = R.id.replyTxt;
            // replyTxt is required like the rest; a layout without it fails here, before
            // tv_comment is even searched for.
            TextView replyTxt = ViewBindings.findChildViewById(rootView, id);
            if (replyTxt == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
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

            id = R.id.tv_tag;
            // tv_tag is the last lookup, so a layout missing only this view still passes the seven
            // checks before it.
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // after all eight lookups succeed.
            return new ItemDynamicReplyBinding((LinearLayout) rootView, ivAvatar, ivDynamic, replyTxt,
                    tvComment, tvContent, tvDate, tvName, tvTag);
        }
        // Example: if tv_comment is absent, iv_avatar, iv_dynamic and replyTxt are found first, id
        // holds R.id.tv_comment, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view shows up as a NullPointerException carrying the resource name, not as a
        // null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
