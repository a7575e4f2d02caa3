/*
 * Carries a group notice's text and the id of the conversation it belongs to.
 */
package com.veltaza.torrelia.im.component.contact.event

data class GroupNoticeEvent(var content: String, val conversationId: String)
