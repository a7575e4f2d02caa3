package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the video identity verification; the callers read none of its fields.
 */
public class VerifyForVideoResult implements Serializable {
}
