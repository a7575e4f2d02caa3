package com.veltaza.torrelia.im.component.chat.event

/** A user's avatar changed; the chat reloads its rows. */
class UpdataAvatarEvent
