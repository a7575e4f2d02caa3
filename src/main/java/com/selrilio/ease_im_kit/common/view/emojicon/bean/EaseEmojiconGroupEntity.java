/*
 * Plain bean for one group of expressions. The emoji menu reads its name for the tab label, its
 * list for the grid and its type in init.
 */
package com.selrilio.ease_im_kit.common.view.emojicon.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the emoji menu: its name, tab icon and expressions.
 */
public class EaseEmojiconGroupEntity {
    private String name;
    private String iconPath;
    /**
     * Starts as an empty list, so a group made with the no-argument constructor gives an empty
     * grid.
     */
    private List<EaseEmojicon> emojiconList = new ArrayList<>();
    /**
     * Neither constructor sets it, so every group is NORMAL until setType changes it.
     */
    private EaseEmojicon.Type type = EaseEmojicon.Type.NORMAL;

    public EaseEmojiconGroupEntity() {
    }

    public EaseEmojiconGroupEntity(String name, List<EaseEmojicon> emojiconList) {
        this.name = name;
        // The given list itself is kept, not a copy, so later changes to it change this group.
        this.emojiconList = emojiconList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }

    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public EaseEmojicon.Type getType() {
        return type;
    }

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }
}
