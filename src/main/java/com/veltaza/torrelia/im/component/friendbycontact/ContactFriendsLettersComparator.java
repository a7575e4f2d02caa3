/*
 * Orders contact entries by sort letter, placing "@" before every other letter and "#" after every
 * other letter, and compares the rest as strings.
 */
package com.veltaza.torrelia.im.component.friendbycontact;

import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;
import com.veltaza.module_common.ui.mvp.modle.MineDatasModel;

import java.util.Comparator;

public class ContactFriendsLettersComparator implements Comparator<AZItemEntity<MineDatasModel.ListBean>> {
    @Override
    public int compare(AZItemEntity<MineDatasModel.ListBean> o1, AZItemEntity<MineDatasModel.ListBean> o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // For example, "C" against "A" gives a positive result, so A rows come first; equal
            // letters return 0 early, and Collections.sort keeps their input order.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }


}
