/*
 * Wraps RecyclerView's two scroll callbacks: onScrolled records the last visible position and
 * calls the direction and distance hooks, and onScrollStateChanged later reads that recorded
 * position to decide on onBottom.
 */
package com.veltaza.library.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of paged lists: reports the direction of each scroll, its distance, and the
 * list coming to rest with its last item shown (onBottom).
 */
public abstract class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Last visible adapter position seen by onScrolled; it stays 0 until the first scroll event.
     */
    private int lastVisibleItemPosition;

    public abstract void onScrollUp();

    public abstract void onScrollDown();

    public abstract void onBottom();

    public abstract void onScrolled(int distanceX, int distanceY);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) lm).findLastVisibleItemPosition();
        }
        // A positive dy, moving toward the end of the list, calls onScrollUp; a dy of zero calls
        // neither hook.
        if (dy > 0) {
            onScrollUp();
        } else if (dy < 0) {
            onScrollDown();
        }
        onScrolled(dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) return;
        // Fires when scrolling stops with at least one child and the recorded position at or past
        // the last item: with 20 items, position 19 passes.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lm.getChildCount() > 0
                && lastVisibleItemPosition >= lm.getItemCount() - 1) {
            onBottom();
        }
    }
}
