package com.veltaza.library.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Activity base: shows getBindingRoot() when a subclass builds its view with a binding, else
 * inflates getLayoutId(); then bindView, initView and initData run in that order.
 */
public abstract class BaseActivity extends BaseAutoSizeActivity {

    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View binding = getBindingRoot();
        if (binding != null) {
            rootView = binding;
        } else {
            rootView = getLayoutInflater().inflate(getLayoutId(), null);
        }
        setContentView(rootView);
        bindView(rootView);
        initView();
        initData();
    }

    /** A binding's root view, or null to inflate getLayoutId(). */
    @Nullable
    protected View getBindingRoot() {
        return null;
    }

    /** Finds the views of the content. */
    protected void bindView(View bindSource) {
    }

    protected void initData() {
    }
}
