/*
 * Wraps a mutable list of group member items in one rows field.
 */
package com.veltaza.torrelia.im.component.chat.bean

data class EMGroupMemberBean(
  var rows: MutableList<EMGroupMemberBeanItem>
)
