package com.veltaza.torrelia.im.component.chat.bean

/** The actions of the chat input panel. */
enum class InputActionEnum {
    PIC, CAMERA, VIDEO, LOCATION, REDPACKAGE, FILE, PROFILE, FAVORITE
}
