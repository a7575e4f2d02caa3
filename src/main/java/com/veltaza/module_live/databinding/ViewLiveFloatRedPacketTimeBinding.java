/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes eleven TextViews found by id: three
 * each in the Days, Hours and Minutes groups and two in the Seconds group. The inflate overloads
 * hand the new root to bind, which searches for them in declaration order and returns a binding
 * only when all eleven are present. Otherwise it throws a NullPointerException naming the first id
 * it failed to find, so a binding that exists never holds a null field.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class ViewLiveFloatRedPacketTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields are final, so a binding keeps referring to the same views for its whole life.
     */
    @NonNull
    public final TextView mTvDays1;

    @NonNull
    public final TextView mTvDays2;

    @NonNull
    public final TextView mTvDays3;

    @NonNull
    public final TextView mTvHours1;

    @NonNull
    public final TextView mTvHours2;

    @NonNull
    public final TextView mTvHours3;

    @NonNull
    public final TextView mTvMinutes1;

    @NonNull
    public final TextView mTvMinutes2;

    @NonNull
    public final TextView mTvMinutes3;

    /**
     * The Seconds group has two views, not three like the groups above, so code that walks these
     * fields by group must not assume a third seconds field.
     */
    @NonNull
    public final TextView mTvSeconds1;

    @NonNull
    public final TextView mTvSeconds2;

    /**
     * Private, so instances come only from bind, after all eleven lookups succeed.
     */
    private ViewLiveFloatRedPacketTimeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mTvDays1, @NonNull TextView mTvDays2, @NonNull TextView mTvDays3,
            @NonNull TextView mTvHours1, @NonNull TextView mTvHours2, @NonNull TextView mTvHours3,
            @NonNull TextView mTvMinutes1, @NonNull TextView mTvMinutes2,
            @NonNull TextView mTvMinutes3, @NonNull TextView mTvSeconds1,
            @NonNull TextView mTvSeconds2) {
        this.rootView = rootView;
        this.mTvDays1 = mTvDays1;
        this.mTvDays2 = mTvDays2;
        this.mTvDays3 = mTvDays3;
        this.mTvHours1 = mTvHours1;
        this.mTvHours2 = mTvHours2;
        this.mTvHours3 = mTvHours3;
        this.mTvMinutes1 = mTvMinutes1;
        this.mTvMinutes2 = mTvMinutes2;
        this.mTvMinutes3 = mTvMinutes3;
        this.mTvSeconds1 = mTvSeconds1;
        this.mTvSeconds2 = mTvSeconds2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveFloatRedPacketTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params from a container until a
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveFloatRedPacketTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root instead of parent.
        // parent is still used to build layout params.
        View root = inflater.inflate(R.layout.view_live_float_red_packet_time, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveFloatRedPacketTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so on a break id names the view that was missing.
        // For example, if mTvHours3 and mTvSeconds2 are both absent, the checks stop at mTvHours3,
        // the sixth lookup, and only that id is reported.
        missingId: {
            id = R.id.mTvDays1;
            // findChildViewById casts to the declared type, so a view with this id that is not a
            // TextView throws ClassCastException rather than reaching the missing-id path.
            TextView mTvDays1 = ViewBindings.findChildViewById(rootView, id);
            if (mTvDays1 == null) {
                break missingId;
            }

            id = R.id.mTvDays2;
            TextView mTvDays2 = ViewBindings.findChildViewById(rootView, id);
            if (mTvDays2 == null) {
                break missingId;
            }

            id = R.id.mTvDays3;
            TextView mTvDays3 = ViewBindings.findChildViewById(rootView, id);
            if (mTvDays3 == null) {
                break missingId;
            }

            id = R.id.mTvHours1;
            TextView mTvHours1 = ViewBindings.findChildViewById(rootView, id);
            if (mTvHours1 == null) {
                break missingId;
            }

            id = R.id.mTvHours2;
            TextView mTvHours2 = ViewBindings.findChildViewById(rootView, id);
            if (mTvHours2 == null) {
                break missingId;
            }

            id = R.id.mTvHours3;
            TextView mTvHours3 = ViewBindings.findChildViewById(rootView, id);
            if (mTvHours3 == null) {
                break missingId;
            }

            id = R.id.mTvMinutes1;
            TextView mTvMinutes1 = ViewBindings.findChildViewById(rootView, id);
            if (mTvMinutes1 == null) {
                break missingId;
            }

            id = R.id.mTvMinutes2;
            TextView mTvMinutes2 = ViewBindings.findChildViewById(rootView, id);
            if (mTvMinutes2 == null) {
                break missingId;
            }

            id = R.id.mTvMinutes3;
            TextView mTvMinutes3 = ViewBindings.findChildViewById(rootView, id);
            if (mTvMinutes3 == null) {
                break missingId;
            }

            id = R.id.mTvSeconds1;
            TextView mTvSeconds1 = ViewBindings.findChildViewById(rootView, id);
            if (mTvSeconds1 == null) {
                break missingId;
            }

            id = R.id.mTvSeconds2;
            TextView mTvSeconds2 = ViewBindings.findChildViewById(rootView, id);
            if (mTvSeconds2 == null) {
                break missingId;
            }

            // The root cast needs the layout's root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ViewLiveFloatRedPacketTimeBinding((LinearLayout) rootView, mTvDays1,
                    mTvDays2, mTvDays3, mTvHours1, mTvHours2, mTvHours3, mTvMinutes1, mTvMinutes2,
                    mTvMinutes3, mTvSeconds1, mTvSeconds2);
        }
        // getResourceName renders id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
