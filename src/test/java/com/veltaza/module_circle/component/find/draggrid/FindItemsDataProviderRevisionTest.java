package com.veltaza.module_circle.component.find.draggrid;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.veltaza.module_circle.CircleTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discover tiles' order: built from the ad flags, kept across starts, following the flags as they change. */
@RunWith(RobolectricTestRunner.class)
public class FindItemsDataProviderRevisionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        CircleTestSupport.start(null);
    }

    private static List<String> keys(AbstractDataProvider provider) {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < provider.getCount(); i++) keys.add(provider.getItem(i).getText());
        return keys;
    }

    @Test
    public void aDraggedOrderIsKeptAndTheFlagsAddOrDropTheirTiles() {
        FindItemsDataProviderRevision first = new FindItemsDataProviderRevision();
        first.initData(false, false, false, false, true, false, context);
        assertEquals(List.of("SHOP_CIRCLE", "INVITE_FRIENDS", "REDPACKET_SQUARE", "VIDEO_VIP"), keys(first));

        // A drag of the red-packet tile to the front, saved when the drag ends.
        DraggableStaggeredGridAdapterRevision adapter = new DraggableStaggeredGridAdapterRevision(first);
        adapter.onMoveItem(2, 0);
        adapter.onItemDragFinished(2, 0, true);

        // The next start restores that order; with the VIP flag now off and games on, the VIP
        // tile goes and the games tile comes last.
        FindItemsDataProviderRevision next = new FindItemsDataProviderRevision();
        next.initData(false, true, false, false, false, false, context);
        assertEquals(List.of("REDPACKET_SQUARE", "SHOP_CIRCLE", "INVITE_FRIENDS", "AD_GAMES"), keys(next));

        // Nothing saved is lost by a later start with the same flags.
        FindItemsDataProviderRevision third = new FindItemsDataProviderRevision();
        third.initData(false, true, false, false, false, false, context);
        assertEquals(keys(next), keys(third));
    }

    @Test
    public void aCancelledDragSavesNothing() {
        FindItemsDataProviderRevision first = new FindItemsDataProviderRevision();
        first.initItems(context);
        DraggableStaggeredGridAdapterRevision adapter = new DraggableStaggeredGridAdapterRevision(first);
        adapter.onMoveItem(0, 2);
        adapter.onItemDragFinished(0, 2, false);

        FindItemsDataProviderRevision next = new FindItemsDataProviderRevision();
        next.initItems(context);
        assertEquals(List.of("SHOP_CIRCLE", "INVITE_FRIENDS", "REDPACKET_SQUARE"), keys(next));
    }
}
