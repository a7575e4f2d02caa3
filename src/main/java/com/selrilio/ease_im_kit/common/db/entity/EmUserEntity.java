/*
 * Maps between the SDK's EMUserInfo, the kit's EaseUser bean and this Room row type, which adds
 * only the table mapping to EaseUser's fields. SDK infos become EaseUsers first. parseList then
 * copies those, one by one through parseParent, into entities the user DAO can insert.
 */
package com.selrilio.ease_im_kit.common.db.entity;

import androidx.room.Entity;

import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.hyphenate.chat.EMUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row of the em_users table, keyed by username, and the conversions from the SDK's user infos.
 */
@Entity(tableName = "em_users", primaryKeys = {"username"})
public class EmUserEntity extends EaseUser {

    // Room needs a usable constructor for an entity class.
    public EmUserEntity() {
    }

    public EmUserEntity(String username) {
        super(username);
    }

    /**
     * Every user info of the map as an EaseUser, the logged-in user's own included. A null map
     * gives an empty list.
     */
    public static ArrayList<EaseUser> parseUserInfoNotExcludeMe(Map<String, EMUserInfo> infos) {
        ArrayList<EaseUser> users = new ArrayList<>();
        if (infos == null) return users;
        for (EMUserInfo info : infos.values()) {
            // Null infos and infos without a user id are skipped, so the list can be shorter than
            // the map.
            if (info == null || info.getUserId() == null) continue;
            // Only profile fields are filled; initialLetter, contact and the two timestamps keep
            // EaseUser's defaults.
            EaseUser user = new EaseUser(info.getUserId());
            user.setNickname(info.getNickname());
            user.setAvatar(info.getAvatarUrl());
            user.setEmail(info.getEmail());
            user.setPhone(info.getPhoneNumber());
            user.setGender(info.getGender());
            user.setSign(info.getSignature());
            user.setBirth(info.getBirth());
            user.setExt(info.getExt());
            users.add(user);
        }
        return users;
    }

    public static EmUserEntity parseParent(EaseUser user) {
        // A null user throws NullPointerException here.
        EmUserEntity entity = new EmUserEntity(user.getUsername());
        entity.setNickname(user.getNickname());
        entity.setAvatar(user.getAvatar());
        entity.setInitialLetter(user.getInitialLetter());
        entity.setContact(user.getContact());
        entity.setEmail(user.getEmail());
        entity.setPhone(user.getPhone());
        entity.setGender(user.getGender());
        entity.setSign(user.getSign());
        entity.setBirth(user.getBirth());
        entity.setExt(user.getExt());
        // The timestamps are copied too, so a stored row keeps the bean's modification times.
        entity.setLastModifyTimestamp(user.getLastModifyTimestamp());
        entity.setModifyInitialLetterTimestamp(user.getModifyInitialLetterTimestamp());
        return entity;
    }

    public static List<EmUserEntity> parseList(List<EaseUser> users) {
        List<EmUserEntity> entities = new ArrayList<>();
        if (users == null) return entities;
        // Order is kept, so the n-th user becomes the n-th entity; a null element throws through
        // parseParent.
        for (EaseUser user : users) entities.add(parseParent(user));
        return entities;
    }
}
