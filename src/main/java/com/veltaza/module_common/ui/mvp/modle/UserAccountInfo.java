/*
 * Gathers a user's account summary: a message, follow and fan counts, order counts, the member
 * login record, friend and group totals, and share, dynamic and collection counts. Counts kept as
 * text stay strings, while the friend and group totals are longs that read 0 until set. It extends
 * ListEntity and only stores values.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.OrderNumInfo;
import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.library.common.bean.TorreliaLoginResult;

public class UserAccountInfo extends ListEntity {

    private String msg;
    private String follows;
    private String fans;
    /**
     * Order figures come grouped in an OrderNumInfo object, null until set.
     */
    private OrderNumInfo order;
    /**
     * The member's details reuse the TorreliaLoginResult type.
     */
    private TorreliaLoginResult member;
    private long friendNum;

    public long getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(long friendNum) {
        this.friendNum = friendNum;
    }

    public long getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(long groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * groupNum pairs with friendNum above; both start at 0.
     */
    private long groupNum;

    public String getFollows() {
        return follows;
    }

    public void setFollows(String follows) {
        this.follows = follows;
    }

    public OrderNumInfo getOrder() {
        return order;
    }

    public void setOrder(OrderNumInfo order) {
        this.order = order;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TorreliaLoginResult getMember() {
        return member;
    }

    public void setMember(TorreliaLoginResult member) {
        this.member = member;
    }

    private String share;//动态模块内的[分享]数

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    private String dynamic;//动态

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    private String collection;//我的收藏

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

}
