/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.veltaza.torrelia.im.component.chat.event;

public class ClearSetEvent {
}
