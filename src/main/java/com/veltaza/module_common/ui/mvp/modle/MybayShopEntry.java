package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of a shop's goods query; the callers read none of its fields.
 */
public class MybayShopEntry implements Serializable {
}
