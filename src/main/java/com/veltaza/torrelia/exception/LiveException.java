/*
 * Checked exception whose only constructor forwards a message to Exception.
 */
package com.veltaza.torrelia.exception;

public class LiveException extends Exception {
    public LiveException(String msg) {
        super(msg);
    }
}
