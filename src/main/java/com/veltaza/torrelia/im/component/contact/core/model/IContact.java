package com.veltaza.torrelia.im.component.contact.core.model;

/**
 * <p/>
 * Contact type interface.
 */
public interface IContact {

    /**
     * Contact type.
     */
    public interface Type {
        /**
         * These values match ItemTypes FRIEND, TEAM, TEAM_MEMBER and MSG (1 to 4).
         */
        public static final int Friend     = 1;
        public static final int Team       = 2;
        public static final int TeamMember = 3;
        public static final int Msg       = 4;
    }

    /**
     *
     * @return Contact type.
     */
    public int getContactType();

    /**
     * Contact ID.
     *
     * @return ID.
     */
    public String getContactId();

    /**
     * Avartar URL.
     *
     * @return URL.
     */
    public String getAvartar();

    /**
     * Display name.
     *
     * @return Name.
     */
    public String getDisplayName();
}
