/*
 * Exposes the views of the dialog_artwork_violation_complaint_result layout as typed fields and
 * holds its two bindable variables: an ArtworkViolationComplaintResultViewModel and a
 * ComplaintResultDialog click handler. Instances come from the inflate and bind overloads. Every
 * overload passes this layout's id to ViewDataBinding and uses the default binding component when
 * none is supplied. The setters are abstract, so a concrete subclass supplies how a new model or
 * handler reaches the views.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintResultViewModel;
import com.veltaza.module_mine.ui.creator.credit.ui.ComplaintResultDialog;

public abstract class DialogArtworkViolationComplaintResultBinding extends ViewDataBinding {

    /**
     * complaintResultRv and complaintRv are two separate lists; this class only exposes them and
     * sets an adapter on neither.
     */
    @NonNull
    public final RecyclerView complaintResultRv;

    @NonNull
    public final RecyclerView complaintRv;

    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvComplaintPicLabel;

    @NonNull
    public final TextView tvComplaintResult;

    @NonNull
    public final TextView tvComplaintResultLabel;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvReasonLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Returned by getModel exactly as last stored and null until a model is set; it is written
     * through setModel so that a change also reaches the views.
     */
    @Bindable
    protected ArtworkViolationComplaintResultViewModel mModel;

    /**
     * Like mModel, this is null until setHandlers runs, and getHandlers returns whatever was
     * stored last.
     */
    @Bindable
    protected ComplaintResultDialog.ClickHandler mHandlers;

    /**
     * Each view argument is stored in the final field of the same name; _localFieldCount goes to
     * the base class to size its tracking of observed fields.
     */
    protected DialogArtworkViolationComplaintResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView complaintResultRv, RecyclerView complaintRv, View divider,
        TextView tvComplaintPicLabel, TextView tvComplaintResult, TextView tvComplaintResultLabel,
        TextView tvReason, TextView tvReasonLabel, TextView tvTitle, TextView tvVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintResultRv = complaintResultRv;
        this.complaintRv = complaintRv;
        this.divider = divider;
        this.tvComplaintPicLabel = tvComplaintPicLabel;
        this.tvComplaintResult = tvComplaintResult;
        this.tvComplaintResultLabel = tvComplaintResultLabel;
        this.tvReason = tvReason;
        this.tvReasonLabel = tvReasonLabel;
        this.tvTitle = tvTitle;
        this.tvVideoTitle = tvVideoTitle;
    }

    public abstract void setModel(@Nullable ArtworkViolationComplaintResultViewModel model);

    @Nullable
    public ArtworkViolationComplaintResultViewModel getModel() {
        return mModel;
    }

    public abstract void setHandlers(@Nullable ComplaintResultDialog.ClickHandler handlers);

    @Nullable
    public ComplaintResultDialog.ClickHandler getHandlers() {
        return mHandlers;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is also added
     * to root.
     */
    @NonNull
    public static DialogArtworkViolationComplaintResultBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArtworkViolationComplaintResultBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<DialogArtworkViolationComplaintResultBinding>inflateInternal(inflater, R.layout.dialog_artwork_violation_complaint_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the overload below.
     */
    @NonNull
    public static DialogArtworkViolationComplaintResultBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArtworkViolationComplaintResultBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogArtworkViolationComplaintResultBinding>inflateInternal(inflater, R.layout.dialog_artwork_violation_complaint_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static DialogArtworkViolationComplaintResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class's result for this layout id to this binding type.
     */
    @NonNull
    @Deprecated
    public static DialogArtworkViolationComplaintResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogArtworkViolationComplaintResultBinding)bind(component, view, R.layout.dialog_artwork_violation_complaint_result);
    }
}
