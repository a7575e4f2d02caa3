package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class RedSendItemBean extends ListEntity {

    //redPackId | Y | long | 红包ID |
    //memberId	会员ID
    //targetId	消息接收者，群聊红包/动态直播/一对一直播为发送圈子和 聊天室消息标志。动态直播流编号
    // targetType	目标类型：
    //  ‘S’为广场送，’G’为群聊送，’L’为动态直播送，’P’为一对一
    //  直播送，  私聊红包以好友关系表编号作懂为此字段，公共部分
    //  才落库
    //odrSn	订单号
    //redPackType| redPackType |
    //|聊天红包：’P’, 广场分享(发动态)：’B’，群聊红包：’G’，
    //领取广场红包：‘C’，领取聊天红包：’L’
    //redPackContent	留言字符串
    //redPackNum	单个红包金额发送数量
    //redPackMoney	红包金额发送总金额
    //lastNum	剩余单个红包金额数量
    //lastMoney	剩余红包金额总金额
    //redPackState	0:发生中, 1:已发完, 2:已过期
    //createBy	创建人
    //createDate	创建时间
    //updateBy	更新创建人
    //updateDate	更新时间
    public int memberId;
    public String memberName;
    public String memberAvatar;
    public String redPackId;
    public String targetId;
    /**
     * Holds the single-letter codes listed above, as a String. Compare it with equals.
     */
    public String targetType;
    public String odrSn;
    public String redPackType;
    public String redPackContent;
    /**
     * Counts and amounts are Strings and may be null. Parse them before doing arithmetic on them.
     */
    public String redPackNum;
    public String redPackMoney;
    public String lastNum;
    public String lastMoney;
    public String redPackState;
    public long createBy;
    public String createDate;
    public long updateBy;
    public String updateDate;
}
