/*
 * Serializable holder that groups a list of messages with the EMConversation they belong to. It
 * can also carry either an EaseUser for a one-to-one chat or an EMGroup for a group chat, plus a
 * display name. Which of the user or group fields is filled depends on the constructor used.
 * Fields a constructor does not set stay null until a setter is called.
 */
package com.veltaza.torrelia.im.component.im_search.bean;

import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;

import java.io.Serializable;
import java.util.List;

public class EMMsgRecord implements Serializable {

    private List<EMMessage> emMessageList;
    private EMConversation emConversation;
    private EaseUser easeUser;
    private EMGroup emGroup;

    public EMGroup getEmGroup() {
        return emGroup;
    }

    public void setEmGroup(EMGroup emGroup) {
        this.emGroup = emGroup;
    }

    /**
     * Group form: the easeUser field stays null, so callers can tell this record apart by checking
     * getEmGroup.
     */
    public EMMsgRecord(List<EMMessage> emMessageList, EMConversation emConversation, EMGroup emGroup) {
        this.emMessageList = emMessageList;
        this.emConversation = emConversation;
        this.emGroup = emGroup;
    }

    public EaseUser getEaseUser() {
        return easeUser;
    }

    public void setEaseUser(EaseUser easeUser) {
        this.easeUser = easeUser;
    }

    /**
     * One-to-one form: the emGroup field stays null and easeUser identifies the chat partner.
     */
    public EMMsgRecord(List<EMMessage> emMessageList, EMConversation emConversation, EaseUser easeUser) {
        this.emMessageList = emMessageList;
        this.emConversation = emConversation;
        this.easeUser = easeUser;
    }

    /**
     * Set only through setName; none of the constructors fill it, so it is null until assigned.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Bare form: both easeUser and emGroup stay null, and only the messages and the conversation
     * are known.
     */
    public EMMsgRecord(List<EMMessage> emMessageList, EMConversation emConversation) {
        this.emMessageList = emMessageList;
        this.emConversation = emConversation;
    }

    public List<EMMessage> getEmMessageList() {
        return emMessageList;
    }

    public void setEmMessageList(List<EMMessage> emMessageList) {
        this.emMessageList = emMessageList;
    }

    public EMConversation getEmConversation() {
        return emConversation;
    }

    public void setEmConversation(EMConversation emConversation) {
        this.emConversation = emConversation;
    }
}
