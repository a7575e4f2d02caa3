/*
 * Checked exception holding just a message, with no cause or extra fields.
 */
package com.veltaza.torrelia.exception;

public class LiveAudienceException extends Exception {
    public LiveAudienceException(String msg) {
        super(msg);
    }
}
