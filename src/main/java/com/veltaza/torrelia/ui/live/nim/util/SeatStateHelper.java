/*
 * Process-wide map of seat-enabled flags by room id; a room never set reads as enabled.
 */
package com.veltaza.torrelia.ui.live.nim.util;

import java.util.HashMap;
import java.util.Map;

public class SeatStateHelper {

    /**
     * Static, so flags outlive any single room screen; this class never removes entries.
     */
    private static final Map<String, Boolean> seatMap = new HashMap<>();

    public static void setSeatEnable(String roomId, boolean enable) {
        seatMap.put(roomId, enable);
    }

    public static boolean getSeatEnable(String roomId) {
        Boolean enable = seatMap.get(roomId);
        if (enable == null) {
            //默认是打开的
            return true;
        }
        return enable;
    }
}
