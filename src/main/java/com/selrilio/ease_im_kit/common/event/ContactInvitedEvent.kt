package com.selrilio.ease_im_kit.common.event

/**
 * @description: 有新的请求添加联系人
 */
class ContactInvitedEvent
