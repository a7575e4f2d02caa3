package com.veltaza.module_mine.ui.wallet.cn;

import android.text.TextUtils;

import com.veltaza.module_common.ui.mvp.modle.BankListEntity;
import com.veltaza.module_common.ui.mvp.modle.CN;
import com.veltaza.module_common.utils.icezutils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the pinyin entries of a list from the name each row shows: a bank's branch name where it
 * has one (else the bank's name), or the Chinese name of an item that has one (CN).
 */
public class CNPinyinFactory {

    public static <T> List<CNPinyin<T>> createCNPinyinList(List<T> items) {
        List<CNPinyin<T>> list = new ArrayList<>();
        if (items == null) {
            return list;
        }
        for (T item : items) {
            list.add(new CNPinyin<>(item, PinyinUtils.getPingYin(nameOf(item))));
        }
        return list;
    }

    private static String nameOf(Object item) {
        if (item instanceof BankListEntity.ListBean) {
            BankListEntity.ListBean bank = (BankListEntity.ListBean) item;
            // A branch name, where there is one, is what the row shows.
            return TextUtils.isEmpty(bank.getBankAddressName()) ? bank.getBankName() : bank.getBankAddressName();
        }
        if (item instanceof CN) {
            return ((CN) item).chinese();
        }
        return String.valueOf(item);
    }
}
