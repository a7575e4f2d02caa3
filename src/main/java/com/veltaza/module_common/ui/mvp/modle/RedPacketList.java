package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the public red packet list query; the callers read none of its fields.
 */
public class RedPacketList implements Serializable {
}
