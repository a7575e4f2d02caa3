/*
 * Checks that AliyunRecyclerViewAdapter tells its observers about a size change with range insert
 * and remove notices that add up to its new item count, so a RecyclerView showing it stays in
 * step.
 */
package com.veltaza.torrelia.ui.shortvideo.play;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The vertical short-video list's adapter. */
@RunWith(RobolectricTestRunner.class)
public class AliyunRecyclerViewAdapterTest {

    /**
     * Blank beans are enough here, since only the count matters.
     */
    private static List<VideoListBean.ListBean> videos(int n) {
        List<VideoListBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < n; i++) list.add(new VideoListBean.ListBean());
        return list;
    }

    /** The list's new size reaches the RecyclerView when the tail after the current video is replaced by fewer videos. */
    @Test
    public void replacingTheTailReportsTheNewSize() {
        AliyunRecyclerViewAdapter adapter = new AliyunRecyclerViewAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(videos(8));
        // Starts at 8 and moves only on insert and remove notices, so any other kind of notice
        // would leave it at 8.
        int[] reported = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                reported[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                reported[0] -= itemCount;
            }
        });

        // The 3 videos up to index 2 stay and the 5 after them give way to 4 new ones: 3 + 4 = 7,
        // so the notices must net to -1 from 8.
        adapter.replaceData(videos(4), 2);

        assertEquals(7, adapter.getItemCount());
        assertEquals(7, reported[0]);
    }
}
