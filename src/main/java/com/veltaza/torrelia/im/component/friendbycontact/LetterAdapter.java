/*
 * Describes a list that a letter index can query for its items, its header letters and its group
 * boundaries.
 */
package com.veltaza.torrelia.im.component.friendbycontact;

import java.util.List;

public interface LetterAdapter {
    List<?> getData();

    int getDrawStartPosition();

    /*根据position获取索引*/
    String getSortLetters(int position);

    int getNextSortLetterPosition(int currentPosition);
}
