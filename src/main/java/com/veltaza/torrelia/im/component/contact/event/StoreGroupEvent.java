/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.veltaza.torrelia.im.component.contact.event;

public class StoreGroupEvent {
}
