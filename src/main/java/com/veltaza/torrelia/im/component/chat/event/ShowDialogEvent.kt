package com.veltaza.torrelia.im.component.chat.event

/** A message menu opened (true) or closed (false). */
class ShowDialogEvent(var isShowMessage: Boolean)
