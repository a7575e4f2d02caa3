/*
 * Orders letter-tagged members by their sort letters. "@" comes before everything, "#" comes after
 * everything, and all other letters follow String.compareTo order.
 */
package com.veltaza.torrelia.im.component.team_set.utils;

import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;

import java.util.Comparator;

public class AtiLettersComparator implements Comparator<AZItemEntity<EMGroupMemberBeanItem>> {
    @Override
    public int compare(AZItemEntity<EMGroupMemberBeanItem> o1, AZItemEntity<EMGroupMemberBeanItem> o2) {
        // Equal letters tie at 0. Sort letters must be non-null, because equals is called on them.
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
