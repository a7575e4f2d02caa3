/*
 * Describes one message-list row through public fields, two activity constants and a linkUrl with
 * accessors.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class MessageListItem extends ListEntity {
    /**
     * linkId : 0
     * num : 1
     * ACTIVITY_PAY_RECORD = 2活动付款记录 ACTIVITY_PAY_PLAY_BACK = 1活动回播次数
     */

    public static final int ACTIVITY_PAY_PLAY_BACK = 1;
    /**
     * Nothing in this class compares activityId against these codes; the comparison is left to
     * code that reads the item.
     */
    public static final int ACTIVITY_PAY_RECORD = 2;
    public int activityId;

    /**
     * 1 点赞 2 评论 3 收藏 4 关注 5 广播
     */
    public String linkId;

    public String createDate;
    public String num;

    /**
     * msgId and createBy are longs, while sendId, memberId and updateBy are strings, unlike the
     * int fields of MessageDetail.
     */
    public long msgId;
    public String title;
    public String content;
    public String avatar;

    /**
     * 圈子标题
     */
    public String dynamicContent;
    public String dynamicImg;
    public String remarks;
    public String goodsImg;
    public String goodsName;
    public long createBy;
    public String updateDate;
    public String updateBy;
    public String nickName;
    public String imgUrl;

    /**
     * 1 分享 2活动
     */
    public String businessType = "0";
    public int status;
    public int type;
    public String sendId;
    public String memberId;
    /**
     * linkUrl starts as an empty string and businessType as "0", so a fresh item reads non-null
     * for both until a setter or assignment passes null.
     */
    public String linkUrl = "";

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
