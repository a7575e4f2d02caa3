/*
 * Lays out a vertical list that snaps one item at a time and turns RecyclerView events into pager
 * callbacks. A child attaching before any page has settled gives onInitComplete, and a child
 * detaching gives onPageRelease with the direction of the last scroll. When scrolling comes to
 * rest, the snapped item gives onPageSelected. drift carries the last scroll delta from
 * scrollVerticallyBy to the detach callback, and canScroll gates all vertical scrolling.
 */
package com.veltaza.torrelia.aliyun_player.player.aliyunlistplayer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.torrelia.aliyun_player.player.aliyunlistplayer.listener.OnViewPagerListener;

/**
 * A vertical LinearLayoutManager that pages one full-screen item at a time (a PagerSnapHelper)
 * and reports pages released and selected to its OnViewPagerListener. Scrolling can be locked,
 * e.g. while a room is in PK.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    private boolean canScroll = true;
    /**
     * The last dy passed to scrollVerticallyBy, positive while moving toward later items.
     */
    private int drift;
    /**
     * The position of the last settled page, or NO_POSITION until the first settle; it is read
     * only to decide on onInitComplete.
     */
    private int lastSelected = RecyclerView.NO_POSITION;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // A RecyclerView holds a single fling listener, and attachToRecyclerView throws when a
        // different one is already set, so the snap helper attaches only when none is present.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // A single attached child before any settle marks the first layout of the first page.
            if (listener != null && getChildCount() == 1 && lastSelected == RecyclerView.NO_POSITION) {
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (listener == null || recyclerView == null) {
                return;
            }
            int position = getPosition(view);
            // drift >= 0 counts as moving to the next page, so a last dy of 0 also reports isNext
            // true.
            listener.onPageRelease(drift >= 0, position, view);
        }
    };

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state counts, because by then the snap has finished and the snap view is
        // the current page.
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        int position = getPosition(snap);
        lastSelected = position;
        // isBottom is true only at the last index; for example, with 10 items that is position 9.
        listener.onPageSelected(position, position == getItemCount() - 1, snap);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        // While locked, the manager reports that it cannot scroll vertically, so drags and flings
        // do not move the list.
        return canScroll && super.canScrollVertically();
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    public boolean viewPagerListenerIsNull() {
        return listener == null;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /** As setCanScroll, logging who locked or unlocked the paging and why. */
    public void setCanScroll(boolean canScroll, String reason) {
        Log.d("PagerLayoutManager", "canScroll=" + canScroll + " (" + reason + ")");
        setCanScroll(canScroll);
    }
}
