package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the video link parsing request; the callers read none of its fields.
 */
public class VideoParseEntity implements Serializable {
}
