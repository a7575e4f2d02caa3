/* Stand-in for the keyboard panel library (com.csz.core), which is not served: the layout that switches between the keyboard and its PanelFrameLayout. Opening the panel asks the listener to close the keyboard; the keyboard coming up closes the panel. */
package com.csz.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.csz.core.help.KeyboardOpListener;

public class PanelLinearLayout extends LinearLayout {
    private KeyboardOpListener keyboardListener;

    public PanelLinearLayout(Context context) {
        this(context, null);
    }

    public PanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                closePanel();
            }
            return insets;
        });
    }

    public void setKeyboardListener(KeyboardOpListener listener) {
        this.keyboardListener = listener;
    }

    public boolean isOpen() {
        PanelFrameLayout panel = findPanel(this);
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    public void openPanel() {
        if (keyboardListener != null) {
            keyboardListener.requestCloseKeyboard();
        }
        PanelFrameLayout panel = findPanel(this);
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    private void closePanel() {
        PanelFrameLayout panel = findPanel(this);
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    private static PanelFrameLayout findPanel(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PanelFrameLayout) {
                return (PanelFrameLayout) child;
            }
            if (child instanceof ViewGroup) {
                PanelFrameLayout found = findPanel((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
