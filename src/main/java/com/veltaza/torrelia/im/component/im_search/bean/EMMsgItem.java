/*
 * Serializable holder that pairs one chat EMMessage with the avatar and nickname shown beside it
 * in message search results. Every field starts null and is set only through its setter.
 */
package com.veltaza.torrelia.im.component.im_search.bean;

import com.hyphenate.chat.EMMessage;

import java.io.Serializable;

public class EMMsgItem implements Serializable {
    private EMMessage emMessage;
    private String mrAvatar;
    private String nickName;

    public EMMessage getEmMessage() {
        return emMessage;
    }

    public void setEmMessage(EMMessage emMessage) {
        this.emMessage = emMessage;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public void setMrAvatar(String mrAvatar) {
        this.mrAvatar = mrAvatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
