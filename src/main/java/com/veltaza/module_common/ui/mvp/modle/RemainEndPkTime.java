/*
 * Wraps one integer, closePkNum, which reads 0 until its setter is called.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class RemainEndPkTime {
    private int closePkNum;
    public int getClosePkNum() {
        return closePkNum;
    }

    public void setClosePkNum(int closePkNum) {
        this.closePkNum = closePkNum;
    }

}
