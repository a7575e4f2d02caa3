/*
 * Checked exception that stores the given message through Exception's constructor.
 */
package com.veltaza.torrelia.exception;

public class onErrorException extends Exception {
    public onErrorException(String msg) {
        super(msg);
    }
}
