/*
 * Pairs a display string with an integer code so the entry can sit in a wheel selector through
 * IWheelEntity.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.module_common.view.selector.view.IWheelEntity;

public class TimeChooseBean implements IWheelEntity {
    private String ShowMsg;
    private int code;
    public TimeChooseBean(String showMsg,int code) {
        this.ShowMsg=showMsg;
        this.code=code;
    }
    public String getShowMsg() {
        return ShowMsg;
    }

    public void setShowMsg(String showMsg) {
        ShowMsg = showMsg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The wheel shows ShowMsg, so setShowMsg changes the text displayed, while the code is what
     * callers read back.
     */
    @Override
    public String getWheelText() {
        return ShowMsg;
    }
}
