package com.veltaza.torrelia.im.component.chat.event

import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem

/** A group member picked to be @-mentioned in the chat input. */
class AtiEvent(var emGroupMemberBeanItem: EMGroupMemberBeanItem)
