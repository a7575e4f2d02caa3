/*
 * Carries an order card with a thumbnail, child order number, goods name and count, child order
 * amount and creation date. parseData reads these from a fastjson object and packData writes them
 * back, using the field names as keys. The getters and setters expose each value for building or
 * displaying the card.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

public class OrderAttachment extends InternalAttachment {
    private String  thumbCover;
    private String childOrderSn;
    private String goodsName;
    /**
     * Kept boxed so that a payload without goodsNum leaves it null, since fastjson getInteger
     * returns null for an absent key.
     */
    private Integer goodsNum;
    private long childOrderMoney;
    private String createDate;

    public OrderAttachment() {
        super(47);
    }

    @Override
    public String toString() {
        // Lists all six fields; string values are wrapped in single quotes and the count and
        // amount are printed bare.
        return "OrderAttachment{" +
                "thumbCover='" + thumbCover + '\'' +
                ", childOrderSn='" + childOrderSn + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsNum=" + goodsNum +
                ", childOrderMoney=" + childOrderMoney +
                ", createDate='" + createDate + '\'' +
                '}';
    }

    @Override
    public void parseData(JSONObject data) {
        // Every field is overwritten, so values set earlier through setters are replaced. A key
        // absent from data leaves its String field null.
        thumbCover = data.getString("thumbCover");
        childOrderSn=data.getString("childOrderSn");
        goodsName=data.getString("goodsName");
        goodsNum=data.getInteger("goodsNum");
        childOrderMoney=data.getLong("childOrderMoney");
        createDate=data.getString("createDate");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // Keys are written in the reverse order from parseData, which is harmless because JSON
        // lookups go by name. Each key string here must match the one read in parseData, or that
        // value is lost on a round trip.
        data.put("createDate", this.createDate);
        data.put("childOrderMoney", this.childOrderMoney);
        data.put("goodsNum", this.goodsNum);
        data.put("goodsName", this.goodsName);
        data.put("childOrderSn", this.childOrderSn);
        data.put("thumbCover", this.thumbCover);
        return data;
    }

    public String getThumbCover() {
        return thumbCover;
    }

    public void setThumbCover(String thumbCover) {
        this.thumbCover = thumbCover;
    }

    public String getChildOrderSn() {
        return childOrderSn;
    }

    public void setChildOrderSn(String childOrderSn) {
        this.childOrderSn = childOrderSn;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    public long getChildOrderMoney() {
        return childOrderMoney;
    }

    public void setChildOrderMoney(long childOrderMoney) {
        this.childOrderMoney = childOrderMoney;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
