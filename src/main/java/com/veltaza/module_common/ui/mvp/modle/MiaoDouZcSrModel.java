/*
 * Stores output and input amount strings and returns each through NumberUtil's setDefaultZero on
 * read, while the setters keep the raw value.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.module_common.utils.icezutils.NumberUtil;

public class MiaoDouZcSrModel extends ListEntity {

    /**
     * output : 5.00
     * input : 5.00
     */

    private String output;
    private String input;

    public String getOutput() {
        return NumberUtil.getInstanceFor().setDefaultZero(output);
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public String getInput() {
        return NumberUtil.getInstanceFor().setDefaultZero(input);
    }

    public void setInput(String input) {
        this.input = input;
    }
}
