/*
 * Holds the member list of that reply. Both this class and the nested ListBean implement
 * Serializable, which an instance needs in order to be put into an Intent or Bundle as a
 * Serializable extra.
 */
package com.veltaza.torrelia.im.component.facetoface_create.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the face-to-face number: the members who entered the same number nearby so far.
 */
public class InputNumResponse implements Serializable {
    /**
     * Null until setList is called, so readers must handle null as well as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * Either string stays null until its setter is called.
         */
        private String memberName;
        private String memberAvatar;

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }
    }
}
