package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * An emoji of the emoji panel: its name and code point.
 */
public class EmojiEntity implements Serializable {
    private String name;
    private int unicode;

    public void setUnicode(int unicode) {
        this.unicode = unicode;
    }

    /** The emoji as text (its code point as a string). */
    public String getUnicode() {
        return new String(Character.toChars(unicode));
    }

    public void setName(String name) {
        this.name = name;
    }
}
