package com.veltaza.torrelia.ui.live.nim.liveroom.entity;

import java.io.Serializable;

/**
 * The live room a seat layout belongs to. The seat adapter keeps a reference to it but reads
 * nothing from it yet, so it holds no fields.
 */
public class LiveInfo implements Serializable {
}
