/*
 * Checked exception with one constructor that passes its message to Exception.
 */
package com.veltaza.torrelia.exception;

public class JoinChannelException extends Exception {
    public JoinChannelException(String msg) {
        super(msg);
    }
}
