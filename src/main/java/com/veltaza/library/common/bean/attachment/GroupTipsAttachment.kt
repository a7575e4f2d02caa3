/*
 * Holds the tip items of a group message as an ArrayList; each override only passes the call to
 * the parent list.
 */
package com.veltaza.library.common.bean.attachment

import java.util.ArrayList

class GroupTipsAttachment:ArrayList<GroupTipsAttachmentItem>() {
    override fun contains(element: GroupTipsAttachmentItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: GroupTipsAttachmentItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GroupTipsAttachmentItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the item at a position through removeAt and returns it; an index outside 0 until
     * size throws IndexOutOfBoundsException.
     */
    fun remove_2(index: Int): GroupTipsAttachmentItem {
        return removeAt(index)
    }

    /**
     * Removes the first item equal to element, comparing by accid and content, and returns false
     * when nothing matches.
     */
    override fun remove(element: GroupTipsAttachmentItem): Boolean {
        return super.remove(element)
    }
}
