/*
 * Wraps the nim_message_activity_gift_count_layout layout, exposing the send button, the count
 * input row, the number field and the root itself. inflate builds the tree, and bind resolves the
 * three children in order, stopping at the first one absent and reporting its name.
 * giftInputLayout and the private root are the same view object.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class NimMessageActivityGiftCountLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView buttonSendGift;

    @NonNull
    public final LinearLayout countInputLayout;

    @NonNull
    public final EditText etGiftNum;

    @NonNull
    public final RelativeLayout giftInputLayout;

    private NimMessageActivityGiftCountLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView buttonSendGift, @NonNull LinearLayout countInputLayout,
            @NonNull EditText etGiftNum, @NonNull RelativeLayout giftInputLayout) {
        this.rootView = rootView;
        this.buttonSendGift = buttonSendGift;
        this.countInputLayout = countInputLayout;
        this.etGiftNum = etGiftNum;
        this.giftInputLayout = giftInputLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageActivityGiftCountLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageActivityGiftCountLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Adding to the parent happens
        // next, so a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.nim_message_activity_gift_count_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageActivityGiftCountLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for failures: any break skips the return and
        // falls through to the exception built from the last id assigned.
        missingId: {
            id = R.id.buttonSendGift;
            TextView buttonSendGift = ViewBindings.findChildViewById(rootView, id);
            if (buttonSendGift == null) {
                break missingId;
            }

            id = R.id.count_input_layout;
            LinearLayout countInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (countInputLayout == null) {
                break missingId;
            }

            id = R.id.et_gift_num;
            EditText etGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (etGiftNum == null) {
                break missingId;
            }

            // Not searched for, because findChildViewById looks among the root's children. Here
            // the root itself stands for the gift input layout, so it is reused by cast.
            RelativeLayout giftInputLayout = (RelativeLayout) rootView;

            return new NimMessageActivityGiftCountLayoutBinding((RelativeLayout) rootView,
                    buttonSendGift, countInputLayout, etGiftNum, giftInputLayout);
        }
        // For example, when et_gift_num is missing, id still holds R.id.et_gift_num and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
