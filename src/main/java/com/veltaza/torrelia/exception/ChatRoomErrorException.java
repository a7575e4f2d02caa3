/*
 * Checked exception carrying only the message given to its constructor.
 */
package com.veltaza.torrelia.exception;

public class ChatRoomErrorException extends Exception {
    public ChatRoomErrorException(String msg) {
        super(msg);
    }
}
