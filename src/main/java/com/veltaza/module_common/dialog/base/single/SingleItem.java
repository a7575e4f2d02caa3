/*
 * Entry whose text becomes both the row label and the onClickItem argument.
 */
package com.veltaza.module_common.dialog.base.single;

/**
 * Description:单选item
 */

public interface SingleItem {
    CharSequence getText();
}
