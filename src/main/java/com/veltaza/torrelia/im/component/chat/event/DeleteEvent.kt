package com.veltaza.torrelia.im.component.chat.event

/** The message with this id was deleted and leaves the chat list. */
class DeleteEvent(var msgId: String)
