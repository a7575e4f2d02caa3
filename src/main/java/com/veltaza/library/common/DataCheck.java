package com.veltaza.library.common;

/**
 * Parsed data that can tell whether it is complete enough to use.
 */
public interface DataCheck {
    boolean dataCheck();
}
