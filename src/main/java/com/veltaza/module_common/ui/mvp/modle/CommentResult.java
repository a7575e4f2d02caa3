package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of a post's comment list query; the callers read none of its fields.
 */
public class CommentResult implements Serializable {
}
