/*
 * Immutable holder for one size value, set when it is constructed.
 */
package com.torrelia.history_messsage.event

class ChangeMessageEvent(val size:Int)
