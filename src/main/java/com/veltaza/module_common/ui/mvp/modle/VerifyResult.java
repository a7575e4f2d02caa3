package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the identity verification signing request; the callers read none of its fields.
 */
public class VerifyResult implements Serializable {
}
