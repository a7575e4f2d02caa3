package com.veltaza.torrelia.aliyun_player.aliyunplayerbase.bean;

/**
 * Where a short video's play source comes from.
 */
public enum VideoSourceType {
    TYPE_STS
}
