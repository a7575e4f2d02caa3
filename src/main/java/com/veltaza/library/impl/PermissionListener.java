/*
 * Callback pair receiving arrays of permission strings, granted or denied.
 */
package com.veltaza.library.impl;

public interface PermissionListener {
    public void permissionGranted(String[] permissions);

    public void permissionDenied(String[] permissions);
}
