/*
 * Binds the activity_phone_update layout, whose root is a FrameLayout, to typed fields for an
 * EmptyLayout, the phone TextView, a TitleView, the tvVCodeTime TextView and two code entry
 * widgets of different classes, VerificationCodeInput and GridNoteCodeView. inflate produces the
 * view tree and bind resolves the six children in declaration order, building the binding only
 * when all are found. A layout lacking any of them yields a NullPointerException naming the first
 * absent ID.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.library.view.VerificationCodeInput;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.veltaza.module_mine.R;

/**
 * A view binding class for the layout R.layout.activity_phone_update.
 */
@SuppressWarnings("ALL")
public final class ActivityPhoneUpdateBinding implements ViewBinding {

    /**
     * getRoot overrides the interface method with a FrameLayout return type, so callers need no
     * cast; bind casts the given root to FrameLayout and fails on any other view type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyLayout errorLayout;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvVCodeTime;

    /**
     * Both code entry widgets are required: bind fails if either verificationCodeInput or
     * verificationCodeInput2 is absent, so the layout must contain both.
     */
    @NonNull
    public final VerificationCodeInput verificationCodeInput;

    @NonNull
    public final GridNoteCodeView verificationCodeInput2;

    /**
     * Private; the only caller is bind, which supplies the arguments in the same order as the
     * fields are declared.
     */
    private ActivityPhoneUpdateBinding(@NonNull FrameLayout rootView,
                                       @NonNull EmptyLayout errorLayout, @NonNull TextView phone,
                                       @NonNull TitleView titleView, @NonNull TextView tvVCodeTime,
                                       @NonNull VerificationCodeInput verificationCodeInput,
                                       @NonNull GridNoteCodeView verificationCodeInput2) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.phone = phone;
        this.titleView = titleView;
        this.tvVCodeTime = tvVCodeTime;
        this.verificationCodeInput = verificationCodeInput;
        this.verificationCodeInput2 = verificationCodeInput2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityPhoneUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhoneUpdateBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching is done separately, and with
        // attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_phone_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPhoneUpdateBinding.bind(root);
    }

    public static ActivityPhoneUpdateBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // error_layout is checked first, so a layout lacking every bound view reports
            // error_layout.
            id = R.id.error_layout;
            EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // The ID looked up here is title_view, whereas the other layouts in this module are
            // bound through the ID title.
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_VCodeTime;
            TextView tvVCodeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVCodeTime == null) {
                break missingId;
            }

            // Each lookup result is cast to the declared field type, so a view of another class
            // under this ID throws a ClassCastException here rather than the missing-view error.
            id = R.id.verificationCodeInput;
            VerificationCodeInput verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeInput == null) {
                break missingId;
            }

            id = R.id.verificationCodeInput2;
            GridNoteCodeView verificationCodeInput2 = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeInput2 == null) {
                break missingId;
            }

            return new ActivityPhoneUpdateBinding((FrameLayout) rootView, errorLayout, phone, titleView,
                    tvVCodeTime, verificationCodeInput, verificationCodeInput2);
        }
        // For example, if only verificationCodeInput2 is absent, id still holds
        // R.id.verificationCodeInput2 and the message ends with
        // <package>:id/verificationCodeInput2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
