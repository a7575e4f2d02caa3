package com.selrilio.ease_im_kit.common.utils;

/**
 * Names of the message attributes that carry the sender's profile in live room chat, so receivers
 * can show the sender without looking the user up.
 */
public class EaseMsgImUtils {
    public static final String MESSAGE_ATTR_NICK_NAME = "nickName";
    public static final String MESSAGE_ATTR_AVATAR = "avatar";
    public static final String MESSAGE_ATTR_SEX = "sex";
    public static final String MESSAGE_ATTR_MEMBER_ID = "memberId";
}
