/*
 * Marker class with no fields, posted when the seat-applicant list becomes empty.
 */
package com.veltaza.torrelia.ui.live.nim.event;

public class EmptySeatApplyEvent {
}
