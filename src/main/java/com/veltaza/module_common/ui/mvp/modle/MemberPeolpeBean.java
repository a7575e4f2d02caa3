package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the nearby people query; the callers read none of its fields.
 */
public class MemberPeolpeBean implements Serializable {
}
