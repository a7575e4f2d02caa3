/*
 * Abstract base for the binding of the item_credit_score_history layout: it holds the three text
 * views and the bound ItemCreditScoreHistory, and leaves setItem to a subclass that writes the
 * item into the views. The static inflate and bind methods all go through ViewDataBinding with
 * this layout id, so the caller gets back the concrete binding the data binding library maps to
 * that layout. The overloads without a component use the default component from DataBindingUtil.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.credit.model.ItemCreditScoreHistory;

public abstract class ItemCreditScoreHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;

    @Bindable
    protected ItemCreditScoreHistory mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is passed
     * straight on to ViewDataBinding.
     */
    protected ItemCreditScoreHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvName, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    public abstract void setItem(@Nullable ItemCreditScoreHistory item);

    @Nullable
    public ItemCreditScoreHistory getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCreditScoreHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreditScoreHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCreditScoreHistoryBinding>inflateInternal(inflater, R.layout.item_credit_score_history, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCreditScoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreditScoreHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemCreditScoreHistoryBinding>inflateInternal(inflater, R.layout.item_credit_score_history, null, false, component);
    }
    @NonNull
    public static ItemCreditScoreHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreditScoreHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this base
        // type.
        return (ItemCreditScoreHistoryBinding)bind(component, view, R.layout.item_credit_score_history);
    }
}
