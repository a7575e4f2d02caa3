package com.veltaza.module_common.constants;

/**
 * Extra keys the live screens pass to each other.
 */
public class TipConstant {
    /** Read by the live centre screens, which are also opened with a literal "memberId". */
    public static final String MEMBER_ID = "memberId";
    /** Also passed as a literal "roomId". */
    public static final String ROOM_ID = "roomId";
    public static final String ROOM_LIST = "roomList";
    public static final String KEY_LIVE_INDEX = "liveIndex";
    public static final String TYPE = "type";
    public static final String TYPE_ID = "typeId";
}
