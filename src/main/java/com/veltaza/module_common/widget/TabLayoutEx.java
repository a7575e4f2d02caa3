package com.veltaza.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout that also tells a TabClickListener about every tap on a tab, the selected one
 * included (a plain TabLayout reports a tap on the selected tab only as "reselected"). When the
 * listener returns false the tap does not select the tab.
 */
public class TabLayoutEx extends TabLayout {
    private TabClickListener tabClickListener;

    public interface TabClickListener {
        /** Returns whether the tap goes on to select the tab. */
        boolean onClick(int position);
    }

    public TabLayoutEx(Context context) {
        super(context);
    }

    public TabLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabClickListener(TabClickListener listener) {
        tabClickListener = listener;
    }

    @NonNull
    @Override
    public Tab newTab() {
        Tab tab = super.newTab();
        tab.view.setOnTouchListener((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP && tabClickListener != null
                    && v.isPressed() && !tabClickListener.onClick(tab.getPosition())) {
                v.setPressed(false);
                return true;
            }
            return false;
        });
        return tab;
    }
}
