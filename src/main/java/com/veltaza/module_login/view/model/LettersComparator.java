/*
 * Orders phone-code list items by their sort letter, putting "@" first and "#" last.
 */
package com.veltaza.module_login.view.model;

import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;

import java.util.Comparator;

public class LettersComparator implements Comparator<AZItemEntity<PhoneCodeModel.ListBean>> {
    @Override
    public int compare(AZItemEntity<PhoneCodeModel.ListBean> o1, AZItemEntity<PhoneCodeModel.ListBean> o2) {
        // The equality check runs first, so two "@" items or two "#" items compare as 0. Otherwise
        // "@" vs "A" gives -1, "#" vs "Z" gives 1, and letters use String.compareTo.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
