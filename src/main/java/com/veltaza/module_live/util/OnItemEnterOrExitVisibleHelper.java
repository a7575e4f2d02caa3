/*
 * Turns the scrolling of a RecyclerView into per-position enter and exit reports. The scroll
 * listener reads the first and last visible positions and passes them to update, but only when the
 * layout manager is a LinearLayoutManager. update compares them with the range kept in
 * firstVisible and lastVisible, reports the difference to the listener, then stores the new range.
 * While no listener is set nothing is stored, so the first report afterwards marks every visible
 * position as entering.
 */
package com.veltaza.module_live.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a list as it scrolls and reports each adapter position that comes into view or leaves
 * it (positions from 0).
 */
public class OnItemEnterOrExitVisibleHelper {

    public interface OnScrollStatusListener {
        void onSelectEnterPosition(int position);

        void onSelectExitPosition(int position);
    }

    private OnScrollStatusListener listener;
    private int firstVisible = RecyclerView.NO_POSITION;
    private int lastVisible = RecyclerView.NO_POSITION;

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.listener = listener;
    }

    public void setRecyclerScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                if (!(lm instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager llm = (LinearLayoutManager) lm;
                update(llm.findFirstVisibleItemPosition(), llm.findLastVisibleItemPosition());
            }
        });
    }

    /** Compares the new visible range with the last one and reports the differences. */
    void update(int first, int last) {
        // With an empty list the old range is kept, so nothing is reported as leaving.
        if (listener == null || first == RecyclerView.NO_POSITION) {
            return;
        }
        if (firstVisible == RecyclerView.NO_POSITION) {
            for (int p = first; p <= last; p++) listener.onSelectEnterPosition(p);
        } else {
            // Old range 3..7, new 5..9: exits 3 and 4, then enters 8 and 9.
            for (int p = firstVisible; p <= lastVisible; p++) {
                if (p < first || p > last) listener.onSelectExitPosition(p);
            }
            for (int p = first; p <= last; p++) {
                if (p < firstVisible || p > lastVisible) listener.onSelectEnterPosition(p);
            }
        }
        firstVisible = first;
        lastVisible = last;
    }
}
