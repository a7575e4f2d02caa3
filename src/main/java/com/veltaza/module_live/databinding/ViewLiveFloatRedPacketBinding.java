/*
 * Inflates or wraps a RelativeLayout-rooted layout and exposes six views. flFloatRedPacket is the
 * root itself; the other five are found by id among its descendants, including
 * UIShapeLinearLayout, TimeView and UIShapeTextView from the imported library packages. The
 * inflate overloads pass the fresh root to bind, and only bind constructs an instance, so every
 * public field is non-null on any binding that exists. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.TimeView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_live.R;

public final class ViewLiveFloatRedPacketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as the root returned by getRoot().
     */
    @NonNull
    public final RelativeLayout flFloatRedPacket;

    @NonNull
    public final ImageView ivFloatRedPacket;

    @NonNull
    public final UIShapeLinearLayout llRedPacketTime;

    @NonNull
    public final TimeView redPacketTimeView;

    @NonNull
    public final UIShapeTextView tvRedPacketNum;

    @NonNull
    public final TextView tvRedPacketReceive;

    private ViewLiveFloatRedPacketBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout flFloatRedPacket, @NonNull ImageView ivFloatRedPacket,
            @NonNull UIShapeLinearLayout llRedPacketTime, @NonNull TimeView redPacketTimeView,
            @NonNull UIShapeTextView tvRedPacketNum, @NonNull TextView tvRedPacketReceive) {
        this.rootView = rootView;
        this.flFloatRedPacket = flFloatRedPacket;
        this.ivFloatRedPacket = ivFloatRedPacket;
        this.llRedPacketTime = llRedPacketTime;
        this.redPacketTimeView = redPacketTimeView;
        this.tvRedPacketNum = tvRedPacketNum;
        this.tvRedPacketReceive = tvRedPacketReceive;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveFloatRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveFloatRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root. With true,
        // LayoutInflater returns the parent, and bind would receive the parent instead.
        View root = inflater.inflate(R.layout.view_live_float_red_packet, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveFloatRedPacketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast rather than by id, so it cannot trigger the missing-view
            // error; a root that is not a RelativeLayout throws ClassCastException instead. id is
            // first assigned on the next step, before any break can run.
            RelativeLayout flFloatRedPacket = (RelativeLayout) rootView;

            id = R.id.iv_float_red_packet;
            ImageView ivFloatRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (ivFloatRedPacket == null) {
                break missingId;
            }

            id = R.id.ll_red_packet_time;
            UIShapeLinearLayout llRedPacketTime = ViewBindings.findChildViewById(rootView, id);
            if (llRedPacketTime == null) {
                break missingId;
            }

            id = R.id.red_packet_time_view;
            // The generic lookup casts to the declared type, so a view with this id but an
            // unrelated class fails with ClassCastException, not with the missing-view message.
            TimeView redPacketTimeView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketTimeView == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_num;
            UIShapeTextView tvRedPacketNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketNum == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_receive;
            TextView tvRedPacketReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketReceive == null) {
                break missingId;
            }

            return new ViewLiveFloatRedPacketBinding((RelativeLayout) rootView, flFloatRedPacket,
                    ivFloatRedPacket, llRedPacketTime, redPacketTimeView, tvRedPacketNum, tvRedPacketReceive);
        }
        // Reached only via break. At that point id holds the first of iv_float_red_packet,
        // ll_red_packet_time, red_packet_time_view, tv_red_packet_num and tv_red_packet_receive,
        // checked in that order, that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
