/*
 * Callback that receives one integer selection index through onSelect.
 */
package com.veltaza.library.impl;

public interface OnCameraDialogSelectListener {
    public void onSelect(int selectIndex);
}
