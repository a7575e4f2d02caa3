/*
 * Reports a local device exception by exception type, device type and device ID, each nullable.
 */
package com.torrelia.publish_stream_kit.publish.callback

interface ILocalDeviceExceptionOccurredCallback {

    fun onLocalDeviceExceptionOccurred(exceptionType: Int?, deviceType: Int?, deviceID: String?)
}
