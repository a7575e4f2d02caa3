package com.veltaza.module_common.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView inside panels and dialogs that themselves react to drags: while a finger is on the
 * list, the parents may not take the gesture, so the list scrolls.
 */
public class InteceptRecycleView extends RecyclerView {

    public InteceptRecycleView(Context context) {
        super(context);
    }

    public InteceptRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
