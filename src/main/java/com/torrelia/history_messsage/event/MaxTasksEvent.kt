/*
 * Immutable holder for a size and an index, both set when it is constructed.
 */
package com.torrelia.history_messsage.event

class MaxTasksEvent(val size:Int,val index:Int)
