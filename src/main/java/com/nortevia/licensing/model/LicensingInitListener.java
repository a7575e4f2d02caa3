package com.nortevia.licensing.model;

/**
 * Hears the first result of a licence load: a cached or fetched licence, or the server failure.
 */
public interface LicensingInitListener {

    void onSuccess();

    void onFailure(Throwable throwable);
}
