/*
 * Describes one input action by icon resource, title and InputActionEnum type; iconResId is 0 when
 * omitted.
 */
package com.veltaza.torrelia.im.component.chat.bean

class InputActionBean(
    var iconResId: Int = 0,
    var title: String,
    var type: InputActionEnum
) {
}
