/*
 * Holds one comment or reply together with the state needed to page and show its replies. Each
 * entity can point to its parent and keep its children in childList, so comments form a tree.
 * Those links are set independently through plain setters. Paging state, page and limit, lives on
 * each entity rather than in shared fields, and two string sets travel with the comment.
 */
package com.veltaza.module_live.mvp.entity;

import com.veltaza.module_common.ui.mvp.modle.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiveCommentEntity extends MultiItemEntity {
    private String memberId;
    //被评论的人
    private String targetMemberId;
    /**
     * Nick name, avatar and sex of that target member. targetSex is a String while mrSex is an
     * int, so the two are not compared the same way.
     */
    private String targetNickName;
    private String targetAvatar;
    private String targetSex;
    private String nickName;
    private String mrAvatar;
    private String content;
    private int mrSex;
    private int replyNum;
    private long createDate;
    private int replyType;
    private int index;
    /**
     * Starts as an empty list, so getChildList returns a usable list until setChildList replaces
     * it. setChildList stores the given list itself and leaves the parent links of its items as
     * they were.
     */
    private List<LiveCommentEntity> childList = new ArrayList<>();
    /**
     * Back link to the owning comment, null until setParent is called. Neither this nor childList
     * updates the other, so a caller building the tree sets both.
     */
    private LiveCommentEntity parent;
    private boolean showLoad;
    /**
     * Per-entity paging state starting at page 1 with 20 per page. Each entity keeps its own copy,
     * so changing one comment's page leaves the others untouched.
     */
    private int page = 1;
    private int limit = 20;
    private String vodReplyId;
    private String vodCommentsId;
    /**
     * Both sets start empty and, being HashSets, hold each string once, so adding a duplicate
     * leaves them unchanged. The setters swap in the caller's set rather than copying it.
     */
    private Set<String> localAddComment = new HashSet<>();
    private Set<String> addListComments = new HashSet<>();

    public String getVodCommentsId() {
        return vodCommentsId;
    }

    public void setVodCommentsId(String vodCommentsId) {
        this.vodCommentsId = vodCommentsId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public void setMrAvatar(String mrAvatar) {
        this.mrAvatar = mrAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMrSex() {
        return mrSex;
    }

    public void setMrSex(int mrSex) {
        this.mrSex = mrSex;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public String getTargetMemberId() {
        return targetMemberId;
    }

    public void setTargetMemberId(String targetMemberId) {
        this.targetMemberId = targetMemberId;
    }

    public String getTargetNickName() {
        return targetNickName;
    }

    public void setTargetNickName(String targetNickName) {
        this.targetNickName = targetNickName;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public String getTargetSex() {
        return targetSex;
    }

    public void setTargetSex(String targetSex) {
        this.targetSex = targetSex;
    }

    public List<LiveCommentEntity> getChildList() {
        return childList;
    }

    public void setChildList(List<LiveCommentEntity> childList) {
        this.childList = childList;
    }

    public LiveCommentEntity getParent() {
        return parent;
    }

    public void setParent(LiveCommentEntity parent) {
        this.parent = parent;
    }

    public boolean isShowLoad() {
        return showLoad;
    }

    public void setShowLoad(boolean showLoad) {
        this.showLoad = showLoad;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public Set<String> getLocalAddComment() {
        return localAddComment;
    }

    public void setLocalAddComment(Set<String> localAddComment) {
        this.localAddComment = localAddComment;
    }

    public String getVodReplyId() {
        return vodReplyId;
    }

    public void setVodReplyId(String vodReplyId) {
        this.vodReplyId = vodReplyId;
    }

    public Set<String> getAddListComments() {
        return addListComments;
    }

    public void setAddListComments(Set<String> addListComments) {
        this.addListComments = addListComments;
    }
}
