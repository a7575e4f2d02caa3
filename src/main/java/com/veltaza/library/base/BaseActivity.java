package com.veltaza.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.util.InputMethodUtils;

/**
 * Activity base: preInit reads the starting intent first; then it shows getBindingRoot() when a
 * subclass builds its view with a binding, else inflates getLayoutId(); then bindView, initView
 * and initData run in that order.
 */
public abstract class BaseActivity extends BaseAutoSizeActivity {

    protected View rootView;
    protected Activity mContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (getIntent() != null) {
            preInit(getIntent());
        }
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

    /** Reads what the screen was started with, before its view is built. */
    protected void preInit(Intent intent) {
    }

    /** A screen that is brought back reads the intent it is brought back with. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        preInit(intent);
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

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /** A plain system toast, without the app's toast style. */
    public void showToastNormal(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Hides the keyboard of the focused view. */
    public void hideSoftKeyboard() {
        InputMethodUtils.hideSoftKeyboard(this);
    }

    public void hideSoftKeyboard(View view) {
        InputMethodUtils.hideSoftKeyboard(this, view);
    }

    public void showSoftKeyboard(View view) {
        InputMethodUtils.showSoftKeyboard(this, view);
    }
}
