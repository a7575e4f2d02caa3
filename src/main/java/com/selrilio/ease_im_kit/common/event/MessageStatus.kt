/*
 * The states a MessageStatusEvent reports: done, still in progress, or failed.
 */
package com.selrilio.ease_im_kit.common.event

enum class MessageStatus {
    SUCCESS,
    PROGRESS,
    ERROR,
}
