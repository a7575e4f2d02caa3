/*
 * Holds typed references to the views of the view_live_top layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind. bind finds every required child by id and fails fast with the
 * resource name of the first one it cannot find. The root must be a RelativeLayout because bind
 * casts to it, and every public field is set once in the private constructor, so a returned
 * binding never holds a null child.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.module_live.R;

public final class ViewLiveTopBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final UIShapeLinearLayout rlHead;

    @NonNull
    public final RecyclerView rvGiftRank;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvFocus;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final UIShapeTextView tvOnlineNum;

    /**
     * Private so that bind is the only way to get an instance, which means all nine child
     * references were found before any field is assigned.
     */
    private ViewLiveTopBinding(@NonNull
    RelativeLayout rootView, @NonNull
    ImageView ivClose, @NonNull
    CircleImageView ivHead, @NonNull
    LinearLayout llName, @NonNull
    UIShapeLinearLayout rlHead, @NonNull
    RecyclerView rvGiftRank, @NonNull
    TextView tvFansNum, @NonNull
    TextView tvFocus, @NonNull
    TextView tvNickName, @NonNull
    UIShapeTextView tvOnlineNum) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.llName = llName;
        this.rlHead = rlHead;
        this.rvGiftRank = rvGiftRank;
        this.tvFansNum = tvFansNum;
        this.tvFocus = tvFocus;
        this.tvNickName = tvNickName;
        this.tvOnlineNum = tvOnlineNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveTopBinding inflate(@NonNull
    LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root, so the
        // root's own layout_ attributes are ignored and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveTopBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can create layout params of the parent's
        // type, while attaching is left to the addView below. With attachToParent true the parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_live_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveTopBinding bind(@NonNull
    View rootView) {
        // id is updated before each lookup, so when a lookup fails and the block is left, it still
        // names the view that was not found.
        int id;
        // Breaking out of this labeled block is the only way to reach the error path; a full set
        // of matches returns from inside it.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }
            id = R.id.rl_head;
            UIShapeLinearLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }
            id = R.id.rv_gift_rank;
            RecyclerView rvGiftRank = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftRank == null) {
                break missingId;
            }
            id = R.id.tv_fans_num;
            TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missingId;
            }
            id = R.id.tv_focus;
            TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
            if (tvFocus == null) {
                break missingId;
            }
            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tv_online_num;
            UIShapeTextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the bound root is not a RelativeLayout.
            return new ViewLiveTopBinding((RelativeLayout) rootView, ivClose, ivHead, llName,
                rlHead, rvGiftRank, tvFansNum, tvFocus, tvNickName, tvOnlineNum);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example one
        // ending in id/iv_close when the close button is absent. Only the first missing view in
        // lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
