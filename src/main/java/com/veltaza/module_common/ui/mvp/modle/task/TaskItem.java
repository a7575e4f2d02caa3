/*
 * Models one task entry in a multi-type list: public fields carry progress as targetCount and
 * finalCount, the claim state, titles, reward amounts and an optional nested reward object.
 * getItemType returns taskType, which the list adapter uses as the row's view type. The KEY_
 * constants hold task key strings such as "watch" or "login" for callers to compare with.
 */
package com.veltaza.module_common.ui.mvp.modle.task;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Item任务
 */
public class TaskItem implements Serializable,MultiItemEntity {

    /**
     * String.equals comparison is case-sensitive and the casing here is mixed: most keys are lower
     * or camel case, but ADPUBLISH, RENTROBOT and SHOPADD are upper case.
     */
    public final static String KEY_LIVE_WATCH="watch"; //直播观看任务
    public final static String KEY_LIVE_OPEN="open";
    public final static String KEY_SV_PUBLISH="send";
    public final static String KEY_SV_LIKE="like";
    public final static String KEY_REDPACKET_GROUP_SEND="groupRedEnvelopes"; //群组红包
    public final static String KEY_REDPACKET_SQUARE_SEND="squareRedEnvelopes"; //朋友圈红包
    public final static String KEY_MALL_SHOPPING="shopping"; //商城购物
    public final static String KEY_LOGIN="login"; //登录
    public final static String KEY_NEW_OPEN="new-open";
    public final static String KEY_OFFICIAL_SHOPPING="officialShopping"; // 微店购物任务
    public final static String KEY_RECOMMEND_WATCH="recommendWatch"; // 推荐页面任务
    public final static String KEY_GROUP_SHOP_ADD="addShopGroup";
    public final static String KEY_AD_REWARD="welfare";
    public final static String KEY_AD_PUBLISH="ADPUBLISH"; // 发布广告任务
    public final static String KEY_ROBOT_RENT="RENTROBOT"; // 租赁机器人任务
    public final static String KEY_SHOP_ADD="SHOPADD"; // 开通店铺
    public final static String KEY_CIRCLE_PUBLISH="pyq"; // 朋友圈发布
    public final static String KEY_GIFT="gift"; // 赠送礼物
    public final static String KEY_MEMBER_REAL_NAME="real"; // 用户实名认证
    public final static String KEY_GROUP_NORMAL_ADD="addGroup";



  /**
   * No initializer sets it, so it is null unless filled in; its reward amounts are Strings, while
   * the same rewards on TaskItem are numbers.
   */
  public ReceiveTaskIncomeOfWelfareVO receiveTaskIncomeOfWelfareVO;
    public int targetCount;
    public int finalCount;
    public int isReceive; //任务是否领取 0:待领取 1:已领取
    public String taskTitle;        //任务标题
    public String taskName;
    public String taskDesc;        //任务描述
    public long id;       //主键
    public String awardDesc;
    public int goldPeasAward;       //金豆奖励
    public int peasAward;       //豆奖励
    public int integralAward;       //积分奖励
  
    public double bonusPointAward;
    public String taskIcon;
    public int taskType;
    public int receiveBonusPointAward;
    public String taskKey;

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing TaskItem, and
     * serializing it also serializes that outer TaskItem.
     */
    public class ReceiveTaskIncomeOfWelfareVO implements Serializable{
        public String goldPeasAward;       //金豆奖励
        public String bonusPointAward; //分润奖励
        public String peasAward;       //豆奖励
        public String integralAward;       //积分领取
        public String bonusPointAwardStr;
    }



    @Override
    public int getItemType() {
        // A taskType that was never set gives row type 0.
        return taskType;
    }
}
