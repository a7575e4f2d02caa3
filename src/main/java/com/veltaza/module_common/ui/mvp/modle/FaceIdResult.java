package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the face verification request; the callers read none of its fields.
 */
public class FaceIdResult implements Serializable {
}
