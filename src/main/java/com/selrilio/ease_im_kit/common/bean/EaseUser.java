/*
 * Holds one chat user's profile fields and caches the initial letter taken from the display name.
 * Two timestamps decide when that cache is stale. The name setters push lastModifyTimestamp past
 * modifyInitialLetterTimestamp. Working out or setting the letter raises
 * modifyInitialLetterTimestamp to at least lastModifyTimestamp. As a result, getInitialLetter
 * works the letter out again once after each name change and reuses it until the next one.
 */
package com.selrilio.ease_im_kit.common.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A chat user's profile as the kit keeps it (one row of the em_users table). Changing a name
 * stamps lastModifyTimestamp, so the cached initial letter is worked out again.
 */
public class EaseUser implements Serializable {
    /**
     * Starts as "" so getNickname and the letter lookup have a name to use even when nothing was
     * set.
     */
    private String username = "";
    private String nickname;
    private String initialLetter;
    private String avatar;
    private int contact;
    private long lastModifyTimestamp;
    private long modifyInitialLetterTimestamp;
    private String email;
    private String phone;
    private int gender;
    private String sign;
    private String birth;
    private String ext;

    public EaseUser() {
    }

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        // Taking the max with the letter stamp plus one keeps this stamp strictly newer even if
        // the clock stands still or goes back: letter stamp 1000 and clock 1000 give 1001, so the
        // next getInitialLetter works the letter out again.
        lastModifyTimestamp = Math.max(System.currentTimeMillis(), modifyInitialLetterTimestamp + 1);
    }

    public String getNickname() {
        // A null or empty nickname shows the username instead.
        return TextUtils.isEmpty(nickname) ? username : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        lastModifyTimestamp = Math.max(System.currentTimeMillis(), modifyInitialLetterTimestamp + 1);
    }

    /** The first letter of the nickname (or the username), worked out again after a name change. */
    public String getInitialLetter() {
        // Works the letter out again when none is cached or when a name changed after the last
        // time it was worked out.
        if (initialLetter == null || lastModifyTimestamp > modifyInitialLetterTimestamp) {
            initialLetter = getInitialLetter(TextUtils.isEmpty(nickname) ? username : nickname);
            // The stamp is at least lastModifyTimestamp, so the check above fails until the next
            // name change: with last 1001 and clock 1000 it becomes 1001, and 1001 > 1001 is
            // false.
            modifyInitialLetterTimestamp = Math.max(System.currentTimeMillis(), lastModifyTimestamp);
        }
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
        // A letter set from outside is kept until a later name change.
        modifyInitialLetterTimestamp = Math.max(System.currentTimeMillis(), lastModifyTimestamp);
    }

    public String getInitialLetter(String name) {
        // The letter comes from GroupMember.GetInitialLetter, with a new instance made on each
        // call.
        return new GroupMember.GetInitialLetter().getLetter(name);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getContact() {
        return contact;
    }

    public void setContact(int contact) {
        this.contact = contact;
    }

    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }

    public void setLastModifyTimestamp(long lastModifyTimestamp) {
        // Raw setter without the max rule; together with setModifyInitialLetterTimestamp, the
        // values set here alone decide whether the cached letter is reused.
        this.lastModifyTimestamp = lastModifyTimestamp;
    }

    public long getModifyInitialLetterTimestamp() {
        return modifyInitialLetterTimestamp;
    }

    public void setModifyInitialLetterTimestamp(long modifyInitialLetterTimestamp) {
        this.modifyInitialLetterTimestamp = modifyInitialLetterTimestamp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        // Prints the raw nickname field, which can be null, rather than getNickname.
        return "EaseUser{username='" + username + "', nickname='" + nickname + "'}";
    }
}
