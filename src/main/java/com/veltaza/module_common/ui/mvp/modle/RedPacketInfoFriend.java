package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A friend's red packet as the red packet list returns it; the callers read none of its fields.
 */
public class RedPacketInfoFriend implements Serializable {
}
