/*
 * Group (team) record that is serialisable so it can travel between screens, with plain getters
 * and setters for each group attribute. Besides real groups, it can build a placeholder entry that
 * a list shows as a "see more groups" row. getMoreTeam() creates that placeholder with a sentinel
 * group id, and isMoreTeam() tells it apart by comparing the id against the same constant. The
 * placeholder sets only the id and name, so every other field keeps its default (0, false or
 * null).
 */
package com.selrilio.ease_im_kit.common.bean;

import java.io.Serializable;

/**
 * <p>
 * 类描述：群组实体类. <br/>
 */
public class EMTeamItem implements Serializable {

    private int createBy;
    private int isJoin;
    private int number;
    private String groupAvatar;

    private String groupId;
    private String groupName;
    /**
     * 群主
     */
    private String groupOwner;
    /**
     * im生成的群ID
     */
    private String groupTid;
    /**
     * 商铺id
     */
    private String shopId;
    private boolean isDisabled;
    private int groupSort;

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public void setGroupOwner(String groupOwner) {
        this.groupOwner = groupOwner;
    }

    public String getGroupTid() {
        return groupTid;
    }

    public void setGroupTid(String groupTid) {
        this.groupTid = groupTid;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getGroupSort() {
        return groupSort;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }

    /**
     * Sentinel id shared by getMoreTeam() and isMoreTeam(). Changing it changes both sides
     * together, so the placeholder is still recognised.
     */
    private final static String MORE_TEAM_GROUP_ID = "-1111100";

    /**
     * 生成一个查看更多群组的实体
     */
    public static EMTeamItem getMoreTeam() {
        // Only the id and display name are filled, so code that reads avatar, owner or shop id
        // from this entry gets null.
        EMTeamItem team = new EMTeamItem();
        team.setGroupId(EMTeamItem.MORE_TEAM_GROUP_ID);
        team.setGroupName("查看更多群组");
        return team;
    }

    /**
     * Calls equals on groupId, so it requires groupId to have been set. A real group is recognised
     * here only if its id differs from the sentinel.
     */
    public boolean isMoreTeam() {
        return groupId.equals(MORE_TEAM_GROUP_ID);
    }

}
