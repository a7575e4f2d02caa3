/*
 * Builds a new list on each call, with one entry per code point from U+1F600 to U+1F64F, each
 * holding the code point and a lower-case name.
 */
package com.veltaza.module_common.utils;

import com.veltaza.module_common.ui.mvp.modle.EmojiEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The emojis of the emoji panel: the Unicode emoticons block, U+1F600 to U+1F64F.
 */
public class EmojiUtil {
    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;

    public static List<EmojiEntity> parseEmojiList() {
        List<EmojiEntity> list = new ArrayList<>();
        for (int cp = FIRST; cp <= LAST; cp++) {
            EmojiEntity entity = new EmojiEntity();
            entity.setUnicode(cp);
            String name = Character.getName(cp);
            // For example, U+1F600 is named "GRINNING FACE" and is stored as "grinning face"; when
            // the runtime has no name for it, "1f600" is used.
            entity.setName(name != null ? name.toLowerCase() : Integer.toHexString(cp));
            list.add(entity);
        }
        return list;
    }
}
