package com.veltaza.torrelia.im.component.chat.event

import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean

/** Forward of one message, picked from its menu. */
class MultipleZfEvent(var message: EMMessageBean)
