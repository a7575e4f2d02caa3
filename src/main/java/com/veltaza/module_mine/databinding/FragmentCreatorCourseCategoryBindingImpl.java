/*
 * Wraps the course-category fragment layout: it finds its three views by resource id and binds no
 * variables, so every pass only clears the dirty mask. The no-data area is an included layout,
 * wrapped in its own binding when it is present.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.module_mine.R;

/**
 * The binding of fragment_creator_course_category: its views are found by id; it binds no
 * variables.
 */
public class FragmentCreatorCourseCategoryBindingImpl extends FragmentCreatorCourseCategoryBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that id fills in the lookup array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentCreatorCourseCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views; the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCreatorCourseCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included no-data view becomes a NoDataLayoutBinding only if it was found, and
        // otherwise the field is null. The recycler in slot 3 comes before the refresh view in
        // slot 2 to match the parent constructor's order.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.veltaza.module_common.databinding.NoDataLayoutBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.veltaza.module_common.view.refresh.RefreshView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough here because no variable can mark the binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
