package com.selrilio.ease_im_kit.common.view.emojicon.bean;

/**
 * One expression of the emoji menu: a small emoji typed as its text, or a big expression (a
 * sticker picture) sent as its own message.
 */
public class EaseEmojicon {
    public enum Type {
        /** a small emoji typed into the text */
        NORMAL,
        /** a sticker picture sent on its own */
        BIG_EXPRESSION
    }

    private String iconPath;
    private String bigIconPath;
    private String emojiText;
    private String name;
    private String identityCode;
    private Type type = Type.NORMAL;

    public EaseEmojicon() {
    }

    public EaseEmojicon(String iconPath, String emojiText, Type type) {
        this.iconPath = iconPath;
        this.emojiText = emojiText;
        this.type = type;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public void setBigIconPath(String bigIconPath) {
        this.bigIconPath = bigIconPath;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
