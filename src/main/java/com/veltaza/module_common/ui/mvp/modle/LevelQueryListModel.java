package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the member level list query; the callers read none of its fields.
 */
public class LevelQueryListModel implements Serializable {
}
