package com.veltaza.torrelia.aliyun_player.player.aliyunlistplayer.listener;

import android.view.View;

/**
 * Callbacks of a full-screen paged list: the first layout, a page leaving, a page settling.
 */
public interface OnViewPagerListener {
    /** First callback once the list has laid out its first page. */
    void onInitComplete();

    /**
     * A page left the screen.
     * @param isNext true when the list moved on to the next page (swiped up)
     */
    void onPageRelease(boolean isNext, int position, View view);

    /**
     * A page settled as the current one.
     * @param isBottom true when it is the last page, so more may be loaded
     */
    void onPageSelected(int position, boolean isBottom, View view);
}
