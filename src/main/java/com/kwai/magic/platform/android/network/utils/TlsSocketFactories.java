/*
 * Builds a TLS socket factory backed by the platform's default trust managers, where a null
 * KeyStore loads the system store. On any failure the stack trace is printed and null is returned,
 * so callers must handle null.
 */
package com.kwai.magic.platform.android.network.utils;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class TlsSocketFactories {

    public static SSLSocketFactory createTlsSocketFactory(){
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagerFactory.getTrustManagers(), null);
            return sc.getSocketFactory();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
