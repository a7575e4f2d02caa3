package com.veltaza.module_common.constants;

/**
 * Settings of the password keyboard (PassGuardEdit).
 */
public class Constants {
    /** Licence of the password keyboard; none is held, so the keyboard's licence check fails. */
    public static final String PGE_LICENSE = "";
    /** Public key the keyboard encrypts with; none is held. */
    public static final String PGE_PUBLIC_KEY = "";
}
