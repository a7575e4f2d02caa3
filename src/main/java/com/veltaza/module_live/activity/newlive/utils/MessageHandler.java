/*
 * Turns live-room events and instant-messaging text messages into small maps that describe
 * chat-list rows, with the styled text always stored under "text". Each text is assembled with
 * ChatMessageSpannableStr.Builder, taking colours from ColorUtil, and some maps add extra keys
 * such as "public_chat_img", "bgcolor", "flag" or "nick". For an incoming chat message,
 * converChatMsg classifies the sender. The logged-in account gets the anchor tag image. An id
 * found in the static managerIds set gets the manager tag, and anyone else gets only a plain
 * nickname. managerIds starts as null and stays that way until intManagerIds loads it, so until
 * then no sender is treated as a manager.
 */
package com.veltaza.module_live.activity.newlive.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.selrilio.ease_im_kit.common.utils.EaseMsgImUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.library.common.bean.attachment.PkForceEndAttachment;
import com.veltaza.library.util.BitmapUtils;
import com.veltaza.library.util.ContextUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.util.ColorUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MessageHandler {

    /**
     * Flags passed to getSelfNameEx to pick which tag layout is inflated; any other value makes it
     * throw.
     */
    public static final int FLAG_ANCHOR = 1;
    public static final int FLAG_MANAGER = 2;

    /**
     * Shared mutable set of manager sender ids, read by isManagerChatMessage; null until
     * intManagerIds runs.
     */
    public static Set<String> managerIds;

    /**
     * Replaces the whole set with what is stored under "managerIds"; run it again after the stored
     * set changes so the check sees the new ids.
     */
    public static void intManagerIds() {
        managerIds = SPStaticUtils.getStringSet("managerIds");
    }


    /**
     * Builds a single segment in the system-message colour and adds an empty "public_chat_img"
     * entry, unlike the seat messages below.
     */
    public static Map<String, Object> createLiveTipsMsg(String revinieMsg) {
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence builder = nickBul
                .append(revinieMsg, ColorUtil.getSystemMsgColor())
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("text", builder);
        map.put("public_chat_img", "");
        return map;
    }

    /**
     * Passes -1 as the colour, as every plain segment in this class does, and adds no image key.
     */
    public static Map<String, Object> createSystemMsg(String msg) {
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence builder = nickBul
                .append(msg, -1)
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("text", builder);
        return map;
    }

    /**
     * Returns null for a null attachment, so callers must check before use. The text reads nick, "
     * 送出" plus the gift name, and " ×" plus the count, so a count of 3 shows "×3". When giftUrl is
     * non-null, that Drawable is inserted as a 14×14 dp image just before the count.
     */
    public static Map<String, Object> handleGiftMessage(GiftAttachment attachment, Drawable giftUrl) {
        if (attachment == null) {
            return null;
        }
        CharSequence builder;
        if (giftUrl != null) {
            ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
            builder = nickBul.append(StringUtil.orEmpty(attachment.getNick()), ColorUtil.getSenderColor())
                    .append(" 送出" + attachment.getGiftName(), ColorUtil.getGiftMsgColor())
                    .append(giftUrl, ScreenUtils.dip2px(14), ScreenUtils.dip2px(14))
                    .append(" ×" + attachment.getCount(), ColorUtil.getGiftMsgColor())
                    .build().getMessageInfo();
        } else {
            ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
            builder = nickBul.append(StringUtil.orEmpty(attachment.getNick()), ColorUtil.getSenderColor())
                    .append(" 送出" + attachment.getGiftName(), ColorUtil.getGiftMsgColor())
                    .append(" ×" + attachment.getCount(), ColorUtil.getGiftMsgColor())
                    .build().getMessageInfo();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("text", builder);
        map.put("public_chat_img", "");
        return map;
    }


    /**
     * The seat messages below all share one pattern: StringUtil.orEmpty guards the nick, which is
     * drawn in the sender colour, followed by fixed text in the -1 colour.
     */
    public static Map<String, Object> createSeatLeftMsg(String nick) {
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence builder = nickBul
                .append(StringUtil.orEmpty(nick), ColorUtil.getSenderColor())
                .append(" 已下麦", -1)
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("text", builder);
        return map;
    }

    public static Map<String, Object> createSeatCancelMsg(String nick) {
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence builder = nickBul
                .append(StringUtil.orEmpty(nick), ColorUtil.getSenderColor())
                .append("  已取消连麦申请", -1)
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("text", builder);
        return map;
    }

    public static Map<String, Object> createSeatApplyMsg(String nick) {
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence nickContent = nickBul
                .append(StringUtil.orEmpty(nick), ColorUtil.getSenderColor())
                .append(" 申请上麦", -1)
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("text", nickContent);
        return map;
    }

    public static Map<String, Object> createSeatEnterMsg(String nick) {
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence nickContent = nickBul
                .append(StringUtil.orEmpty(nick), ColorUtil.getSenderColor())
                .append(" 已成功上麦", -1)
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("text", nickContent);
        return map;
    }

    public static Map<String, Object> createSeatKickedMsg(String nick) {
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence nickContent = nickBul
                .append(StringUtil.orEmpty(nick), ColorUtil.getSenderColor())
                .append(" 已被踢下麦", -1)
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("text", nickContent);
        return map;
    }

    /**
     * Unlike the other seat messages, the nick sits between two plain segments instead of leading
     * the line.
     */
    public static Map<String, Object> createSeatErrorKickedMsg(String nick) {
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence nickContent = nickBul
                .append("与 ", -1)
                .append(StringUtil.orEmpty(nick), ColorUtil.getSenderColor())
                .append(" 连麦失败", -1)
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("text", nickContent);
        return map;
    }

    public static Map<String, Object> createSeatRejectMsg(String nick) {
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence builder = nickBul.append(StringUtil.orEmpty(nick), ColorUtil.getSenderColor())
                .append(" 连麦邀请已被拒绝", -1)
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("text", builder);
        return map;
    }


    /**
     * Only the selfClose branch reads the attachment, formatting its remaining-count into the %d
     * slot. The map is tagged "bgcolor" = "red_tips".
     */
    public static Map<String, Object> createForceEndMsg(PkForceEndAttachment attachment, boolean selfClose) {
        String msg;
        if (selfClose) {
            msg = String.format("温馨提示：今日剩余%d次提前结束PK机会", attachment.getHasClosePkNum());
        } else {
            msg = "温馨提示：对方已提前结束PK";
        }
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        CharSequence builder = nickBul
                .append(msg, -1)
                .build().getMessageInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("bgcolor", "red_tips");
        map.put("text", builder);
        return map;
    }


    /**
     * Returns three entries: "flag" (tag image or nothing), "nick" (name with trailing spaces) and
     * "text" (the message body). Requires a non-null login result in Session.
     */
    public static Map<String, Object> converChatMsg(EMMessage message) {
        ChatMessageSpannableStr.Builder builder = new ChatMessageSpannableStr.Builder();
        ChatMessageSpannableStr.Builder nickBul = new ChatMessageSpannableStr.Builder();
        String nick = "";
        // The own-account check runs before the manager check, so your own messages get the anchor
        // tag even if your id is also in managerIds.
        if (message.getFrom().equals(Session.INSTANCE.getLoginResult().accid)) {
            builder = getSelfNameEx(FLAG_ANCHOR, message);
            nick = getSelfName(message);
        } else {
            if (isManagerChatMessage(message)) {
                builder = getSelfNameEx(FLAG_MANAGER, message);
                nick = getSelfName(message);
            } else {
                // Other senders get the nickname attribute plus one space, while self and managers
                // get two via getSelfName. Without the attribute, nick stays "".
                if (message.getAttributes() != null && message.getAttributes().get(EaseMsgImUtils.MESSAGE_ATTR_NICK_NAME) != null) {
                    Object tag = message.getAttributes().get(EaseMsgImUtils.MESSAGE_ATTR_NICK_NAME);
                    Objects.requireNonNull(tag);
                    nick = tag + " ";
                }
            }
        }
        // The cast assumes a text body, so any other body type throws ClassCastException here.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        CharSequence cont = nickBul
                .append(body.getMessage(), -1)
                .build().getMessageInfo();

        Map<String, Object> map = new HashMap<>();
        // For ordinary senders, builder is still the fresh one from the first line, with nothing
        // appended.
        map.put("flag", builder.build().getMessageInfo());
        map.put("nick", nick);
        map.put("text", cont);

        return map;
    }

    /**
     * Compares the sender id with each stored id in turn and returns false right away when the set
     * is null or empty.
     */
    public static boolean isManagerChatMessage(EMMessage message) {
        if (managerIds == null || managerIds.isEmpty()) {
            return false;
        }
        for (String s : managerIds) {
            if (message.getFrom().equals(s)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Inflates the chosen tag layout with no parent and renders it to a Bitmap through
     * ImageUtils.view2Bitmap. It then wraps the result as a Drawable and appends it at the view's
     * measured width and height, followed by a space. If no Drawable results, the builder comes
     * back empty.
     */
    public static ChatMessageSpannableStr.Builder getSelfNameEx(int flag, EMMessage message) {
        ChatMessageSpannableStr.Builder selfNameEx = new ChatMessageSpannableStr.Builder();
        //标识
        Context context = ContextUtils.getContext();
        View tagView;
        if (flag == FLAG_ANCHOR) {
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_anchor_chat_tag, null);
        } else if (flag == FLAG_MANAGER) {
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_manager_chat_tag, null);
        } else {
            throw new RuntimeException("flag is error");
        }
        Bitmap tagBitmap = ImageUtils.view2Bitmap(tagView);
        Drawable tagDrawable = BitmapUtils.bitmapToDrawable(tagBitmap);

        if (tagDrawable != null) {
            selfNameEx.append(tagDrawable, tagView.getMeasuredWidth(), tagView.getMeasuredHeight());
            selfNameEx.append(" ");
        }

        return selfNameEx;
    }

    /**
     * With the nickname attribute "Amy", this returns "Amy" plus two spaces; without it, it
     * returns a single space.
     */
    public static String getSelfName(EMMessage message) {
        String name = "";
        if (message.getAttributes() != null && message.getAttributes().get(EaseMsgImUtils.MESSAGE_ATTR_NICK_NAME) != null) {
            Object tag = message.getAttributes().get(EaseMsgImUtils.MESSAGE_ATTR_NICK_NAME);
            Objects.requireNonNull(tag);
            name = tag + " ";
        }
        return name + " ";
    }

}
