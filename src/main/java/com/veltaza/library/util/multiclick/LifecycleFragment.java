/*
 * AndroidX counterpart of LifecycleAppFragment: a fragment with no view of its own that passes
 * onAttach and onDetach to a LifecycleCallback and carries, through IViewBinder, the view it was
 * added for. ContextRetriver sets both before the commit, so the callback is in place when the
 * first onAttach runs.
 */
package com.veltaza.library.util.multiclick;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class LifecycleFragment extends Fragment implements IViewBinder {

    private View bindView;

    private LifecycleCallback lifecycleCallback;

    public void setLifecycleCallback(LifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (lifecycleCallback != null) {
            lifecycleCallback.onAttach();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the view reference on detach. The callback is kept and is still told of the
        // detach.
        bindView = null;
        if (lifecycleCallback != null) {
            lifecycleCallback.onDetach();
        }
    }


    @Override
    public IViewBinder setBindView(@NonNull View view) {
        this.bindView = view;
        return this;
    }

    @Nullable
    @Override
    public View getBindView() {
        return bindView;
    }
}
