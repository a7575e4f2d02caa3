/*
 * Keeps a clear icon in the end compound-drawable slot that is shown only while the field has
 * focus and non-empty text. The focus listener and the text watcher both call updateClearIcon, so
 * the icon follows every focus change and every edit. onTouchEvent treats an ACTION_UP inside the
 * icon's strip at the right edge as a clear tap and consumes it. Other taps go to the normal
 * EditText handling.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.veltaza.library.R;

/**
 * Edit text with a clear icon at its end while it has text and focus. Tapping the icon clears the
 * text, or, when an interceptor is set, hands the tap to it instead.
 */
public class AutoClearEditText extends AppCompatEditText {

    /**
     * Set through setOnClearTxtInterceptor; when present, the clear tap calls onClear and the text
     * is left unchanged.
     */
    public interface OnClearTxtInterceptor {
        void onClear();
    }

    /**
     * Kept with explicit bounds, because setCompoundDrawablesRelative draws a drawable at its own
     * bounds and would not size it.
     */
    private Drawable clearDrawable;
    private OnClearTxtInterceptor interceptor;

    public AutoClearEditText(Context context) {
        super(context);
        init();
    }

    public AutoClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_search_close);
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // This sets the view's focus listener, so a later setOnFocusChangeListener call by a user
        // replaces it and the icon stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state; a new view has no focus, so the icon starts hidden.
        updateClearIcon();
    }

    public void setClearIcon(int resId) {
        clearDrawable = ContextCompat.getDrawable(getContext(), resId);
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // Refreshes at once so the new icon replaces the old one if it is currently showing.
        updateClearIcon();
    }

    public void setOnClearTxtInterceptor(OnClearTxtInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    private boolean showsClearIcon() {
        return hasFocus() && getText() != null && getText().length() > 0;
    }

    private void updateClearIcon() {
        // Slots are start, top, end, bottom; the other three are passed back unchanged so
        // drawables set elsewhere survive.
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], showsClearIcon() ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the strip from the right padding edge back by the icon's width: with
        // width 600, right padding 20 and a 48px icon, taps at x 532 or more count.
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null && showsClearIcon()
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            if (interceptor != null) {
                interceptor.onClear();
            } else {
                // Clearing the text fires onTextChanged, which hides the icon again.
                setText("");
            }
            // Returning true consumes the tap, so the EditText does not also move the cursor or
            // open the keyboard for it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
