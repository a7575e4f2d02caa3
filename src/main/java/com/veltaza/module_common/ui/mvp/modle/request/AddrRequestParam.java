package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * A delivery address to create or update; the callers read none of its fields.
 */
public class AddrRequestParam implements Serializable {
}
