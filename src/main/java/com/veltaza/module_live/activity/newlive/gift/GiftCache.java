/*
 * Static lookup of gifts by integer id from one shared SparseArray.
 */
package com.veltaza.module_live.activity.newlive.gift;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class GiftCache {
    private static final SparseArray<GiftInfo> TOTAL_GIFT = new SparseArray<>();

    public static GiftInfo getGift(int giftId) {
        return TOTAL_GIFT.get(giftId);
    }

    public static List<GiftInfo> getGiftList() {
        // Returns a fixed-size list for ids 1 to 4 in that order; an id with no entry gives a null
        // element.
        return Arrays.asList(
                getGift(1),
                getGift(2),
                getGift(3),
                getGift(4)
        );
    }
}
