package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the member's shares query; the callers read none of its fields.
 */
public class ShareByMemberModel implements Serializable {
}
