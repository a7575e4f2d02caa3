/*
 * Group member record whose display initial is worked out lazily and cached. Every setter except
 * setStatus and the timestamp setters stamps lastModifyTimestamp with the current time, and each
 * time the initial is computed or set, modifyInitialLetterTimestamp is stamped too.
 * getInitialLetter() reuses the cached letter only while no later change has happened, and
 * otherwise recomputes it from the best name available. The static helpers turn a name into one
 * letter from A to Z, using pinyin for Chinese characters and "#" for anything else.
 */
package com.selrilio.ease_im_kit.common.bean;

import android.text.TextUtils;

import com.selrilio.ease_im_kit.common.utils.ContactLetterUtils;

import java.io.Serializable;

import net.sourceforge.pinyin4j.PinyinHelper;

public class GroupMember implements Serializable {

    private long lastModifyTimestamp; // 上一次更新时间，主要给内部使用
    private long modifyInitialLetterTimestamp; // 上一次更新首字母时间，主要给内部使用

    private String initialLetter; // 名称首字母缩写，可以在更新名称时或者取首字母时生成
    private String accid;
    private String groupMembertName; // 取首字母时优先使用该字段，为空则使用nickName，都为空则使用memberId
    private String nickName;
    private String memberAvatar;
    private int isProhibit;
    private int isAdmin;
    private String memberId;
    private int status;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
        this.setLastModifyTimestamp(this.lastModifyTimestamp = System.currentTimeMillis());
    }

    public String getGroupMembertName() {
        return groupMembertName;
    }

    public void setGroupMembertName(String groupMembertName) {
        this.groupMembertName = groupMembertName;
        this.setLastModifyTimestamp(this.lastModifyTimestamp = System.currentTimeMillis());
        // Because lastModifyTimestamp was advanced just above, this letter is normally recomputed
        // by the next getInitialLetter() call. That stops only if both stamps fall in the same
        // millisecond.
        initialLetter = ContactLetterUtils.getInitialLetter(groupMembertName);
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
        this.setLastModifyTimestamp(this.lastModifyTimestamp = System.currentTimeMillis());
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
        this.setLastModifyTimestamp(this.lastModifyTimestamp = System.currentTimeMillis());
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        this.setLastModifyTimestamp(this.lastModifyTimestamp = System.currentTimeMillis());
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        this.setLastModifyTimestamp(this.lastModifyTimestamp = System.currentTimeMillis());
    }

    public int getIsProhibit() {
        return isProhibit;
    }

    public void setIsProhibit(int isProhibit) {
        this.isProhibit = isProhibit;
        this.setLastModifyTimestamp(this.lastModifyTimestamp = System.currentTimeMillis());
    }

    public String getInitialLetter() {
        // The cache counts as fresh when a letter exists and no stamped setter has run since the
        // last computation. For example, with lastModify=100 and modifyInitial=150 the letter is
        // reused, but after a setter stamps 200 it is recomputed.
        if (initialLetter != null && lastModifyTimestamp <= modifyInitialLetterTimestamp) {
            return initialLetter;
        }
        // Source order is groupMembertName first, then nickName, then memberId. With
        // groupMembertName="" and nickName="李雷", the initial comes from nickName.
        if (TextUtils.isEmpty(groupMembertName) && TextUtils.isEmpty(nickName)) {
            initialLetter = getInitialLetter(memberId);
        } else {
            if (!TextUtils.isEmpty(groupMembertName)) {
                initialLetter = getInitialLetter(groupMembertName);
            } else {
                initialLetter = getInitialLetter(nickName);
            }
        }
        modifyInitialLetterTimestamp = System.currentTimeMillis();
        return initialLetter;
    }

    /**
     * A letter set by hand counts as fresh, so getInitialLetter() returns it until a stamped
     * setter runs again.
     */
    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
        modifyInitialLetterTimestamp = System.currentTimeMillis();
    }

    /**
     * Builds a new GetInitialLetter on each call, so the helper keeps no state between calls.
     */
    public String getInitialLetter(String name) {
        return new GetInitialLetter().getLetter(name);
    }

    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }

    /**
     * @param modifyNicknameTimestamp 当前时间戳
     */
    public void setLastModifyTimestamp(long modifyNicknameTimestamp) {
        this.lastModifyTimestamp = modifyNicknameTimestamp;
    }

    public long getModifyInitialLetterTimestamp() {
        return modifyInitialLetterTimestamp;
    }

    public void setModifyInitialLetterTimestamp(long modifyInitialLetterTimestamp) {
        this.modifyInitialLetterTimestamp = modifyInitialLetterTimestamp;
    }

    @Override
    public String toString() {
        return "GroupMember{" +
                "lastModifyTimestamp=" + lastModifyTimestamp +
                ", modifyInitialLetterTimestamp=" + modifyInitialLetterTimestamp +
                ", initialLetter='" + initialLetter + '\'' +
                ", accid='" + accid + '\'' +
                ", groupMembertName='" + groupMembertName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", memberAvatar='" + memberAvatar + '\'' +
                ", isProhibit=" + isProhibit +
                ", isAdmin=" + isAdmin +
                ", memberId=" + memberId +
                ", status=" + status +
                '}';
    }

    public static class GetInitialLetter {

        private String defaultLetter = "#";

        /**
         * Empty names and names that start with a digit give "#". Otherwise the first character of
         * getPinyin's result is upper-cased and kept only if it falls in A to Z. For example,
         * "alice" gives "A", "3pm" gives "#" and "_x" gives "#".
         */
        public String getLetter(String name) {
            if (TextUtils.isEmpty(name)) {
                return defaultLetter;
            }
            char firstChar = name.toLowerCase().charAt(0);
            if (Character.isDigit(firstChar)) {
                return defaultLetter;
            }
            String pinyin = getPinyin(name);
            if (!TextUtils.isEmpty(pinyin)) {
                String letter = pinyin.substring(0, 1).toUpperCase();
                char charLetter = letter.charAt(0);
                // This catches symbols and non-Latin characters that have no pinyin reading, which
                // pass through getPinyin unchanged.
                if (charLetter < 'A' || charLetter > 'Z') {
                    letter = defaultLetter;
                }
                return letter;
            }
            return defaultLetter;
        }

    }

    /**
     * Blank input returns null. When the first non-space character has a Hanyu pinyin reading, the
     * result is the upper-cased first letter of its first reading. Otherwise the whole word comes
     * back as given, untrimmed and with its case unchanged, and the caller takes its first
     * character.
     */
    public static String getPinyin(String word) {
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(word.trim())) {
            return null;
        }
        char c = word.trim().charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin != null) {
            return pinyin[0].substring(0, 1).toUpperCase();
        }
        return word;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Unlike the other field setters, this does not stamp lastModifyTimestamp, so changing status
     * keeps a cached initial. Status is not used to compute the initial.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
