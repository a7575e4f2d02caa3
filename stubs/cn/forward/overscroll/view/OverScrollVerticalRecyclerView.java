/*
 * Stand-in for the OverScroll library (cn.forward.overscroll), which no registry serves: a
 * vertical RecyclerView with the library's offset listeners. It has no elastic pull of its own, so
 * the listeners hear offset 0 when a scroll settles.
 */
package cn.forward.overscroll.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.forward.overscroll.IOffsetChangeListener;

public class OverScrollVerticalRecyclerView extends RecyclerView {
    private final List<IOffsetChangeListener> offsetListeners = new ArrayList<>();

    public OverScrollVerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OverScrollVerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollVerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    for (IOffsetChangeListener l : new ArrayList<>(offsetListeners)) {
                        l.onOffsetChanged(OverScrollVerticalRecyclerView.this, 0);
                    }
                }
            }
        });
    }

    public void addOffsetChangeListener(IOffsetChangeListener listener) {
        if (listener != null) {
            offsetListeners.add(listener);
        }
    }
}
