/*
 * Checked exception that must be declared or caught and carries a message.
 */
package com.veltaza.torrelia.exception;

public class LivePkException extends Exception {
    public LivePkException(String msg) {
        super(msg);
    }
}
