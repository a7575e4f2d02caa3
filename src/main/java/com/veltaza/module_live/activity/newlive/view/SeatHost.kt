/*
 * Declares one read-only flag, isSwitchingStream, for implementers to expose.
 */
package com.veltaza.module_live.activity.newlive.view

interface SeatHost{
    val isSwitchingStream:Boolean
}
