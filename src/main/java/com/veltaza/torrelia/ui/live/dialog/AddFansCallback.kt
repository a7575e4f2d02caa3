/*
 * Contract for being told that a join request has succeeded.
 */
package com.veltaza.torrelia.ui.live.dialog

interface AddFansCallback{
    fun onSuccess()
}
