package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the order list query; the callers read none of its fields.
 */
public class OrderListBean implements Serializable {
}
