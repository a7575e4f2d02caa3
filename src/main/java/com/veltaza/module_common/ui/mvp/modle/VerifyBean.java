/*
 * Serializable holder for one integer, rel, which reads 0 until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class VerifyBean implements Serializable {
    int rel;

    public int getRel() {
        return rel;
    }

    public void setRel(int rel) {
        this.rel = rel;
    }
}
