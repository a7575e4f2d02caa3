/*
 * Exposes the views of the dialog_artwork_violation_complaint layout as typed fields and holds the
 * two variables the layout reads: a complaint view model and a click handler. Callers get an
 * instance from one of the inflate or bind overloads. Each overload passes this layout's id to
 * ViewDataBinding, and uses the default binding component when none is given. The setters are
 * abstract, so the concrete subclass decides how a new model or handler is applied to the views.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel;
import com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog;

public abstract class DialogArtworkViolationComplaintBinding extends ViewDataBinding {

    @NonNull
    public final EditText etReason;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final TextView redStar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvPicCount;

    @NonNull
    public final TextView tvReasonLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Only read here by getModel; it is written through setModel, so that storing a new model also
     * schedules a rebind. It stays null until a model is set.
     */
    @Bindable
    protected ArtworkViolationComplaintViewModel mModel;

    @Bindable
    protected ViolationComplaintDialog.ClickHandler mHandlers;

    /**
     * The subclass casts the view arguments out of its bindings array before calling this
     * constructor; _localFieldCount tells the base class how many observable fields will be
     * tracked.
     */
    protected DialogArtworkViolationComplaintBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etReason, NestedScrollView nsv, TextView redStar,
        RecyclerView rv, TextView tvPicCount, TextView tvReasonLabel, TextView tvTitle,
        TextView tvVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.nsv = nsv;
        this.redStar = redStar;
        this.rv = rv;
        this.tvPicCount = tvPicCount;
        this.tvReasonLabel = tvReasonLabel;
        this.tvTitle = tvTitle;
        this.tvVideoTitle = tvVideoTitle;
    }

    public abstract void setModel(@Nullable ArtworkViolationComplaintViewModel model);

    @Nullable
    public ArtworkViolationComplaintViewModel getModel() {
        return mModel;
    }

    public abstract void setHandlers(@Nullable ViolationComplaintDialog.ClickHandler handlers);

    @Nullable
    public ViolationComplaintDialog.ClickHandler getHandlers() {
        return mHandlers;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root as well as returned.
     */
    @NonNull
    public static DialogArtworkViolationComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArtworkViolationComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogArtworkViolationComplaintBinding>inflateInternal(inflater, R.layout.dialog_artwork_violation_complaint, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the overload below.
     */
    @NonNull
    public static DialogArtworkViolationComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArtworkViolationComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogArtworkViolationComplaintBinding>inflateInternal(inflater, R.layout.dialog_artwork_violation_complaint, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static DialogArtworkViolationComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArtworkViolationComplaintBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogArtworkViolationComplaintBinding)bind(component, view, R.layout.dialog_artwork_violation_complaint);
    }
}
