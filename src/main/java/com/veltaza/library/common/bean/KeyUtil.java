/*
 * Holds a shared string key constant used for the gift list.
 */
package com.veltaza.library.common.bean;

public class KeyUtil {

    /**
     * 礼物列表
     */
    public static final String GIFT_LIST_KEY = "gift_list_key";
}
