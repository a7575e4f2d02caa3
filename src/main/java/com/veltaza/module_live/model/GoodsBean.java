package com.veltaza.module_live.model;

import java.util.List;

/**
 * One page of the anchor's goods that can be shown in a live room.
 */
public class GoodsBean {

    private int total;
    private int pageNum;
    /** Read directly by LiveGoodsManageFragment as well as through getData. */
    public List<ListBean> data;

    public int getTotal() {
        return total;
    }

    /** The page these goods are on, from 1. */
    public int getPageNum() {
        return pageNum;
    }

    public List<ListBean> getData() {
        return data;
    }

    public static class ListBean {
        private int goodsId;
        private int extensionGoodsId;
        private String goodsName;
        private String goodsImageUrl;
        /** In cents. */
        private long goodsPrice;
        private int isTop;
        /** 1 shown in the room, 0 not. */
        private int status;
        private int entrance;
        private boolean select;
        /** The goods' source (a shop's item or an extension) as the room's goods message carries it. */
        private int sourceId;
        private int sourceType;

        public ListBean() {
        }

        /** The goods shown in a room, rebuilt from the room's goods message. */
        public ListBean(int sourceId, int sourceType, int goodsId, String goodsName, double goodsPrice,
                        String goodsImageUrl) {
            this.sourceId = sourceId;
            this.sourceType = sourceType;
            this.goodsId = goodsId;
            this.goodsName = goodsName;
            this.goodsPrice = Math.round(goodsPrice);
            this.goodsImageUrl = goodsImageUrl;
        }

        public int getSourceId() {
            return sourceId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getExtensionGoodsId() {
            return extensionGoodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public long getGoodsPrice() {
            return goodsPrice;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getEntrance() {
            return entrance;
        }

        public void setEntrance(int entrance) {
            this.entrance = entrance;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
