/*
 * Declares an empty event type with no fields or behaviour.
 */
package com.veltaza.module_mine.event;

public class AdEvent {
}
