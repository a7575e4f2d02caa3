/*
 * Base for hostname verifiers that compare by host string, so instances can serve as map keys.
 * equals is true only when both hosts are non-empty and equal, and hashCode uses the host's hash.
 */
package com.kwai.magic.platform.android.download.network;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;

public abstract class HostKey implements HostnameVerifier {

    public String host;

    public HostKey(String host) {
        this.host = host;
    }

    @Override
    public boolean equals(Object object) {
        // An instance with a null or empty host equals nothing, not even itself.
        if (!TextUtils.isEmpty(host) && object instanceof HostKey) {
            String key = ((HostKey) object).host;
            if (TextUtils.isEmpty(key)) {
                return false;
            } else {
                return TextUtils.equals(host, key);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return host == null ? 0 : host.hashCode();
    }

}
