package com.veltaza.torrelia.aliyun_player.base.beauty.api.constant;

/**
 * The beauty engine a recording screen renders with.
 */
public enum BeautySDKType {
    FACEUNITY
}
