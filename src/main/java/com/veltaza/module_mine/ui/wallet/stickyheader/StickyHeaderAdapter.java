/*
 * Adapter contract for sticky RecyclerView headers: each position maps to a header id, and header
 * view holders are created and then bound per position.
 */
package com.veltaza.module_mine.ui.wallet.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /**
     * Sentinel header id of -1.
     */
    public static final long NO_HEADER = -1L;

    public long getHeaderId(int position);

    public T onCreateHeaderViewHolder(ViewGroup parent);

    public void onBindHeaderViewHolder(T viewholder, int position);

}
