package com.selrilio.ease_im_kit.common.event

/**
 * @description:未读通知事件
 */
class UnreadCountEvent
