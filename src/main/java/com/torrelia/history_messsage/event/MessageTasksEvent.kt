/*
 * Immutable holder for a single size count, set when it is constructed.
 */
package com.torrelia.history_messsage.event

class MessageTasksEvent(val size:Int)
