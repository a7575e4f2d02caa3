/*
 * Checked exception wrapping nothing but the message string it is constructed with.
 */
package com.veltaza.torrelia.exception;

public class LiveStreamErrorException extends Exception {
    public LiveStreamErrorException(String msg) {
        super(msg);
    }
}
