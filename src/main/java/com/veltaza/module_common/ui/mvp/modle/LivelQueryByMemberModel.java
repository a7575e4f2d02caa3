package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the member's level query; the callers read none of its fields.
 */
public class LivelQueryByMemberModel implements Serializable {
}
