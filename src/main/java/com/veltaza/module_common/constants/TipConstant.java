package com.veltaza.module_common.constants;

/**
 * Extra keys of the live room page (/app/live_activity): callers put them with the route, the
 * page reads them from its intent.
 */
public class TipConstant {
    /** The anchor's member id. */
    public static final String MEMBER_ID = "memberId";
    /** The room id; also the key of the room id in the parameters a web page passes. */
    public static final String ROOM_ID = "roomId";
    /** Which room list the page was opened from. */
    public static final String TYPE = "type";
    /** The id of that list's category. */
    public static final String TYPE_ID = "typeId";
    /** Serializable list of the rooms to swipe through. */
    public static final String ROOM_LIST = "roomList";
    /** Index of the room to open in ROOM_LIST. */
    public static final String KEY_LIVE_INDEX = "key_live_index";
}
