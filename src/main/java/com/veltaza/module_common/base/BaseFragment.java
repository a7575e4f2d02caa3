package com.veltaza.module_common.base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Template of the module fragments: the layout of getLayoutResID is inflated and handed to
 * bindView; once the view exists, onViewCreatedInternal runs (subclasses bind presenters to the
 * view lifecycle there), then initUI (a fragment with enableLazyData runs it on its first resume
 * instead). DESTROYED is set once the view is gone; onKeyboardChange reports the soft keyboard's
 * height as the view's visible frame changes.
 */
public abstract class BaseFragment extends Fragment {

    /** The context the fragment is attached to, set in onAttach. */
    protected Context context;

    /** True from onDestroyView until a new view is created: callbacks must not touch views then. */
    protected boolean DESTROYED;

    private boolean uiInitialised;
    private int keyboardHeight;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public abstract int getLayoutResID();

    public void bindView(View view) {
    }

    public abstract void initUI();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DESTROYED = false;
        uiInitialised = false;
        View view = inflater.inflate(getLayoutResID(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreatedInternal(view, savedInstanceState);
        ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> {
            Rect visible = new Rect();
            view.getWindowVisibleDisplayFrame(visible);
            int height = Math.max(0, view.getRootView().getHeight() - visible.bottom);
            if (height != keyboardHeight) {
                keyboardHeight = height;
                onKeyboardChange(height);
            }
        };
        // The listener sits on the window's observer, so it follows the view's attachment: by
        // onDestroyView the view has already left its window and could no longer reach it.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            }
        });
        if (view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        }
        if (!enableLazyData()) {
            uiInitialised = true;
            initUI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!uiInitialised && getView() != null) {
            uiInitialised = true;
            initUI();
        }
    }

    @Override
    public void onDestroyView() {
        DESTROYED = true;
        super.onDestroyView();
    }

    /** True defers initUI (and so the first load) until the fragment is first resumed. */
    protected boolean enableLazyData() {
        return false;
    }

    /** The soft keyboard's height changed; 0 when it is hidden. */
    public void onKeyboardChange(int keyboardHeight) {
    }

    protected void onViewCreatedInternal(View view, Bundle savedInstanceState) {
    }
}
