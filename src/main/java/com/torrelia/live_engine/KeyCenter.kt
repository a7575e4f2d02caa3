/*
 * Holds one mutable, process-wide app id, which stays zero until assigned.
 */
package com.torrelia.live_engine

object KeyCenter {

    var appIdValue: Long = 0

}
