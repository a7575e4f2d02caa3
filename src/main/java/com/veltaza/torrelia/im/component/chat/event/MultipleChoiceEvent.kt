package com.veltaza.torrelia.im.component.chat.event

/** Turns the chat's multiple-choice mode on or off. */
class MultipleChoiceEvent(var isMultipleChoice: Boolean)
