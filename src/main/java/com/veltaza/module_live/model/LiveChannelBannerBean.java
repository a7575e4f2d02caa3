package com.veltaza.module_live.model;


/**
 * LiveChannelBannerBean, as the server sends it: a banner of the goods-live channel, pointing at a
 * live room (roomData) or a short video (vodData) by its type.
 */
public class LiveChannelBannerBean {

    private String image;
    private String title;
    private int type;
    private RoomData roomData;
    private VodData vodData;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public RoomData getRoomData() {
        return roomData;
    }

    public VodData getVodData() {
        return vodData;
    }

    /** The room a banner shows: its anchor ("0" a member, "1" a shop) and status (1 live, 2 replay). */
    public static class RoomData {
        private String anchorType;
        private String mrAvatar;
        private String nickName;
        private String shopsLogo;
        private String shopsName;
        private int status;

        public String getAnchorType() {
            return anchorType;
        }

        public String getMrAvatar() {
            return mrAvatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getShopsLogo() {
            return shopsLogo;
        }

        public String getShopsName() {
            return shopsName;
        }

        public int getStatus() {
            return status;
        }
    }

    /** The author of the short video a banner shows. */
    public static class VodData {
        private String mrAvatar;
        private String nickName;

        public String getMrAvatar() {
            return mrAvatar;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
