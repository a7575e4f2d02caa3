/*
 * Checked Exception subclass; its sole state is the constructor's message string.
 */
package com.veltaza.torrelia.exception;

public class JoinChannelErrorException extends Exception {
    public JoinChannelErrorException(String msg) {
        super(msg);
    }
}
