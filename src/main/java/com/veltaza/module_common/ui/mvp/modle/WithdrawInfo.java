package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of a withdrawal application; the callers read none of its fields.
 */
public class WithdrawInfo implements Serializable {
}
