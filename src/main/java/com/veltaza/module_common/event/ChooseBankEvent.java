/*
 * Empty marker event with no fields, so only its type carries meaning.
 */
package com.veltaza.module_common.event;

public class ChooseBankEvent {
}
