package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the member's bank card query; the callers read none of its fields.
 */
public class BankCardBean implements Serializable {
}
