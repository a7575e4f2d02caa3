/*
 * Wraps the anchor_realname_verify_activity layout: it exposes its LinearLayout root, three
 * AutoClearEditText fields, a TitleView and a TextView. Both inflate overloads hand the new view
 * to bind. bind checks the five children one after another and fails on the first one it cannot
 * find. The private constructor ensures that a holder exists only once all five were found.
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

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_live.R;

public final class AnchorRealnameVerifyActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of three fields of the same AutoClearEditText type; they are told apart only by the id
     * that bind finds each one under.
     */
    @NonNull
    public final AutoClearEditText acetContactInformation;

    @NonNull
    public final AutoClearEditText acetICNumber;

    @NonNull
    public final AutoClearEditText acetRealName;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvVerifyNext;

    /**
     * Three adjacent parameters share the AutoClearEditText type, so the compiler cannot catch a
     * swap in the call from bind; the argument order there must match this list exactly.
     */
    private AnchorRealnameVerifyActivityBinding(@NonNull LinearLayout rootView,
                                                @NonNull AutoClearEditText acetContactInformation,
                                                @NonNull AutoClearEditText acetICNumber,
                                                @NonNull AutoClearEditText acetRealName,
                                                @NonNull TitleView title,
                                                @NonNull TextView tvVerifyNext) {
        this.rootView = rootView;
        this.acetContactInformation = acetContactInformation;
        this.acetICNumber = acetICNumber;
        this.acetRealName = acetRealName;
        this.title = title;
        this.tvVerifyNext = tvVerifyNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnchorRealnameVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnchorRealnameVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; when attachToParent is true it must be non-null,
        // because addView is called on it below.
        View root = inflater.inflate(R.layout.anchor_realname_verify_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnchorRealnameVerifyActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookup order is acet_ContactInformation, acet_ICNumber, acet_RealName, title,
        // tv_VerifyNext. Example: if both acet_RealName and tv_VerifyNext are missing, only
        // acet_RealName is reported, since the search stops there.
        missingId:
        {
            id = R.id.acet_ContactInformation;
            AutoClearEditText acetContactInformation = ViewBindings.findChildViewById(rootView, id);
            if (acetContactInformation == null) {
                break missingId;
            }

            id = R.id.acet_ICNumber;
            AutoClearEditText acetICNumber = ViewBindings.findChildViewById(rootView, id);
            if (acetICNumber == null) {
                break missingId;
            }

            id = R.id.acet_RealName;
            AutoClearEditText acetRealName = ViewBindings.findChildViewById(rootView, id);
            if (acetRealName == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_VerifyNext;
            // The view under tv_VerifyNext must be a TextView or a subclass of it; the assignment
            // casts the generic result, so any other type throws ClassCastException rather than
            // the missing-view exception.
            TextView tvVerifyNext = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyNext == null) {
                break missingId;
            }

            // The three AutoClearEditText views are passed in the constructor's order: contact
            // information, IC number, then real name.
            return new AnchorRealnameVerifyActivityBinding((LinearLayout) rootView, acetContactInformation,
                    acetICNumber, acetRealName, title, tvVerifyNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
