/*
 * Checked exception that carries only a message string.
 */
package com.veltaza.module_common.utils.helper.gift;

public class DownloadFailException extends Exception {
    public DownloadFailException(String message) {
        super(message);
    }
}
