/*
 * Feeds getPingYin Chinese, Latin and empty names and checks for lowercase pinyin, unchanged Latin
 * text, and "#" for empty input.
 */
package com.veltaza.module_common.utils.icezutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Contact lists are indexed by the first letter of the name's pinyin.
 */
@RunWith(RobolectricTestRunner.class)
public class PinyinUtilsTest {

    @Test
    public void chineseNames_giveTheirPinyin_othersStay() {
        assertEquals("zhangsan", PinyinUtils.getPingYin("张三"));
        // Only the first letter is compared, which is what the index uses: "李四" starts with "l",
        // upper-cased here to "L".
        assertEquals("L", PinyinUtils.getPingYin("李四").substring(0, 1).toUpperCase());
        assertEquals("Tom", PinyinUtils.getPingYin("Tom"));
        assertEquals("#", PinyinUtils.getPingYin(""));
    }
}
