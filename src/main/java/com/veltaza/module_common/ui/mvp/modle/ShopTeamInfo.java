package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of a shop's group query; the callers read none of its fields.
 */
public class ShopTeamInfo implements Serializable {
}
