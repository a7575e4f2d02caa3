/*
 * Works as an ItemDecoration over any StickyHeaderAdapter. getItemOffsets reserves a header's
 * height above each group's first row, and onDrawOver paints headers into that space after the
 * rows. Both go through header(), which creates, binds, measures and lays out one holder per
 * header id and caches it. Groups are runs of adjacent positions with equal ids, so the adapter
 * must keep equal ids together.
 */
package com.veltaza.module_mine.ui.wallet.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the adapter's group headers above the first row of each group, and keeps the header of the
 * top group pinned, pushed up by the next group's header.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter adapter;
    /**
     * Header views are never attached to the RecyclerView; they live here, keyed by header id, and
     * are drawn by hand.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
            // Reserves exactly the header's measured height, so the row sits just under where
            // onDrawOver draws it.
            outRect.top = header(parent, position).itemView.getHeight();
        }
    }

    private boolean isFirstOfGroup(int position) {
        long id = adapter.getHeaderId(position);
        // With ids [66, 66, 67], positions 0 and 2 start groups and position 1 does not.
        return id != StickyHeaderAdapter.NO_HEADER && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View v = holder.itemView;
            // Width is exact to the RecyclerView less its side padding, while height is unbounded,
            // so the header takes its wrap height.
            int w = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int h = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            v.measure(ViewGroup.getChildMeasureSpec(w, parent.getPaddingLeft() + parent.getPaddingRight(), lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width),
                    ViewGroup.getChildMeasureSpec(h, 0, lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
            // Laid out at the origin because drawing needs a laid-out view; placement comes from
            // translating the canvas.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Id of the header last drawn, so later rows of the same group do not paint it again.
        long drawn = StickyHeaderAdapter.NO_HEADER;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            long id = adapter.getHeaderId(position);
            if (id == StickyHeaderAdapter.NO_HEADER || id == drawn) continue;
            // The top visible child always draws its group's header, even mid-group; lower
            // children draw only at a group start.
            if (i != 0 && !isFirstOfGroup(position)) continue;
            View header = header(parent, position).itemView;
            // Clamped at zero: with header height 40 and the top row at -100, the header stays
            // pinned at 0.
            int top = Math.max(0, child.getTop() - header.getHeight());
            if (i == 0) {
                // The pinned header moves up as the next group's first row reaches it.
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && adapter.getHeaderId(nextPosition) != id) {
                        // The next group's header sits one height above its row, so the pinned one
                        // must end there. With height 40 and next row top 70, top becomes -10 and
                        // it slides up 10 px.
                        top = Math.min(top, next.getTop() - 2 * header.getHeight());
                        break;
                    }
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), top);
            header.draw(c);
            c.restore();
            drawn = id;
        }
    }
}
