/*
 * Converts publisher states to and from their integer codes 0 to 2, which run from idle through
 * requesting to publishing; the lookup scans values() in order, so code 1 yields
 * PUBLISH_REQUESTING.
 */
package com.torrelia.publish_stream_kit.publish.constants;

/**
 * 推流状态，取值与 RTC 引擎的同名枚举一致（按 value 转换）
 */
public enum PublisherState {
    NO_PUBLISH(0),
    PUBLISH_REQUESTING(1),
    PUBLISHING(2);

    private final int value;

    PublisherState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** 根据值获取枚举类型，未知的值返回 NO_PUBLISH */
    public static PublisherState getPublisherState(int value) {
        for (PublisherState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Code 3, for example, therefore reads as idle.
        return NO_PUBLISH;
    }
}
