package com.veltaza.module_mine.ui.wallet.cn;

import com.veltaza.module_common.ui.mvp.modle.CN;
import com.veltaza.module_common.utils.icezutils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns items with a Chinese name into pinyin entries, in the order given; callers sort them.
 */
public final class CNPinyinFactory {

    private CNPinyinFactory() {
    }

    public static <T extends CN> List<CNPinyin<T>> createCNPinyinList(List<T> list) {
        List<CNPinyin<T>> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T item : list) {
            result.add(createCNPinyin(item));
        }
        return result;
    }

    public static <T extends CN> CNPinyin<T> createCNPinyin(T item) {
        return new CNPinyin<>(item, PinyinUtils.getPingYin(item.chinese()));
    }
}
