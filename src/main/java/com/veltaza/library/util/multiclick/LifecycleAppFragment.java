/*
 * A platform fragment with no view of its own that passes its onAttach and onDetach to a
 * LifecycleCallback and holds, through IViewBinder, the view it was added for. ContextRetriver
 * sets the view and callback before committing the fragment, so the first onAttach already reaches
 * the callback.
 */
package com.veltaza.library.util.multiclick;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifecycleAppFragment extends Fragment implements IViewBinder {

    private View bindView;

    private LifecycleCallback lifecycleCallback;

    public void setLifecycleCallback(LifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
