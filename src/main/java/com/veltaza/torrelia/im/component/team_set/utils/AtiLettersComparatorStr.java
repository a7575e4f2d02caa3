/*
 * Uses the same ordering as the member comparator, but for string-valued entries: "@" first, "#"
 * last, and other sort letters by String.compareTo. For example, "A" sorts before "C" because
 * compareTo gives -2.
 */
package com.veltaza.torrelia.im.component.team_set.utils;

import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;

import java.util.Comparator;

public class AtiLettersComparatorStr implements Comparator<AZItemEntity<String>> {
    @Override
    public int compare(AZItemEntity<String> o1, AZItemEntity<String> o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
