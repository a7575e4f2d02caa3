package com.veltaza.torrelia.im.component.contact.core.item;

/**
 * <p/>
 * Contact item types,
 */
public interface ItemTypes {

    /**
     * Label item type.
     */
    public static final int LABEL = -1;

    /**
     * Text item type.
     */
    public static final int TEXT = -2;


    /**
     * Function item type.
     */
    public static final int FUNC = 0;

    /**
     * Friend item type.
     */
    public static final int FRIEND = 1;

    /**
     * Group item type.
     */
    public static final int TEAM = 2;

    /**
     * P2P message item type.
     */
    public static final int MSG  = 4;

    /**
     * Team member item type.
     */
    public static final int TEAM_MEMBER = 3;

    /**
     * Team sub types.
     */
    public interface TEAMS {
        /**
         * 2 << 16 = 131072, so the team sub types 131073 to 131075 never collide with the base
         * item types -2 to 4.
         */
        public static final int BASE       = TEAM << 16;
        public static final int NORMAL_TEAM  = BASE + 1;
        public static final int ADVANCED_TEAM = BASE + 2;
        public static final int SHOP_TEAM     = BASE + 3;

    }
}
