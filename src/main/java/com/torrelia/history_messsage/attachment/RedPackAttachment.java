/*
 * Describes a sent red packet: its text, id, coin type, packet type and status. parseData fills
 * the fields from a fastjson object and packData produces the matching object with the same five
 * keys. toString dumps all five fields for logging.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @class RedPackAttachment
 * @描述 发送红包消息
 **/
public class RedPackAttachment extends InternalAttachment {

    /**
     * 红包内容
     */
    private String content;

    /**
     * 红包id
     */
    private String redPacketId;

    /**
     * 虚拟币种类
     */
    private int redPacketCoinType;

    /**
     * 红包类型
     */
    private int redPacketType;

    /**
     * 红包状态
     */
    private int redPacketStatus;

    public RedPackAttachment() {
        super(5);
    }

    @Override
    public void parseData(JSONObject data) {
        // A null payload is ignored, leaving content and redPacketId null and the three int fields
        // at 0.
        if (data != null) {
            this.content = data.getString("content");
            // getIntValue yields 0 when the key is absent, so a missing coin type, status or type
            // cannot be told apart from an explicit 0.
            this.redPacketCoinType = data.getIntValue("redPacketCoinType");
            this.redPacketId = data.getString("redPacketId");
            this.redPacketStatus = data.getIntValue("redPacketStatus");
            this.redPacketType = data.getIntValue("redPacketType");
        }
    }

    @Override
    protected JSONObject packData() {
        // The ints are stored as boxed values, so unlike the Strings they are always present, with
        // 0 when never set.
        JSONObject obj = new JSONObject();
        obj.put("content", content);
        obj.put("redPacketCoinType", redPacketCoinType);
        obj.put("redPacketId", redPacketId);
        obj.put("redPacketStatus", redPacketStatus);
        obj.put("redPacketType", redPacketType);
        return obj;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRedPacketCoinType() {
        return redPacketCoinType;
    }

    public void setRedPacketCoinType(int redPacketCoinType) {
        this.redPacketCoinType = redPacketCoinType;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    @Override
    public String toString() {
        // Strings are quoted and ints printed bare, so a null content shows as content='null'.
        return "RedPackAttachment{" +
                "content='" + content + '\'' +
                ", redPacketCoinType=" + redPacketCoinType +
                ", redPacketId='" + redPacketId + '\'' +
                ", redPacketStatus=" + redPacketStatus +
                ", redPacketType=" + redPacketType +
                '}';
    }
}
