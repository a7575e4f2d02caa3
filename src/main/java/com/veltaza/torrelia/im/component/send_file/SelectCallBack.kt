/*
 * Lets the host react after each row tap in SelectFileAdapter.
 */
package com.veltaza.torrelia.im.component.send_file

interface SelectCallBack {
    fun callBack()
}
