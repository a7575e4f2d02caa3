package com.veltaza.module_common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Showing and hiding the soft keyboard, and keeping an input box above it.
 */
public class InputUtils {

    /** What registerSoftInputListener needs: the content height and the box to lift. */
    public interface InputParamHelper {
        int getHeight();

        EditText getInputView();
    }

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        View target = view instanceof EditText ? view : view.findFocus() != null ? view.findFocus() : view;
        target.setFocusable(true);
        target.setFocusableInTouchMode(true);
        target.requestFocus();
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        hideSoftInput(focus != null ? focus : activity.getWindow().getDecorView());
    }

    /**
     * While the keyboard is up, the helper's input view is moved up by the keyboard's height (the
     * content height less the window's visible bottom); it returns, and is hidden, when the keyboard
     * closes.
     */
    public static void registerSoftInputListener(Activity activity, InputParamHelper helper) {
        final View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean keyboardShown;

            @Override
            public void onGlobalLayout() {
                EditText input = helper.getInputView();
                if (input == null) {
                    return;
                }
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int keyboardHeight = helper.getHeight() - visible.bottom;
                input.setTranslationY(keyboardHeight > 0 ? -keyboardHeight : 0);
                if (keyboardShown && keyboardHeight <= 0) {
                    input.setVisibility(View.GONE);
                }
                keyboardShown = keyboardHeight > 0;
            }
        });
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
