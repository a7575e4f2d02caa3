package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the hot shop list query; the callers read none of its fields.
 */
public class HotShopResult implements Serializable {
}
