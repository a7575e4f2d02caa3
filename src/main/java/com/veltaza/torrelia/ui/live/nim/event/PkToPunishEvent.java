/*
 * Marker class with no fields, so receivers can react only to its type.
 */
package com.veltaza.torrelia.ui.live.nim.event;

public class PkToPunishEvent {
}
