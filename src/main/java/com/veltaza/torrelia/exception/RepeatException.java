/*
 * Checked exception with a message, no cause constructor and no extra state.
 */
package com.veltaza.torrelia.exception;

public class RepeatException extends Exception {
    public RepeatException(String msg) {
        super(msg);
    }
}
