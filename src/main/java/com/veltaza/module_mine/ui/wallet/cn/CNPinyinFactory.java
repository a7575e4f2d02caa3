package com.veltaza.module_mine.ui.wallet.cn;

import com.veltaza.module_common.ui.mvp.modle.BankListEntity;
import com.veltaza.module_common.utils.icezutils.PinyinUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Builds the pinyin entries of the bank list from the name each row shows. */
public class CNPinyinFactory {

    public static List<CNPinyin<BankListEntity.ListBean>> createCNPinyinList(List<BankListEntity.ListBean> banks) {
        List<CNPinyin<BankListEntity.ListBean>> list = new ArrayList<>();
        if (banks == null) {
            return list;
        }
        for (BankListEntity.ListBean bank : banks) {
            // A branch name, where there is one, is what the row shows.
            String name = TextUtils.isEmpty(bank.getBankAddressName()) ? bank.getBankName() : bank.getBankAddressName();
            list.add(new CNPinyin<>(bank, PinyinUtils.getPingYin(name)));
        }
        return list;
    }
}
