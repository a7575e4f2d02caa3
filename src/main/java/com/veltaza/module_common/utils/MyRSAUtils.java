package com.veltaza.module_common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of values the server decrypts (ad uuids, new passwords). The server's public key
 * (X.509, Base64) is not in the code: it is read from the system property PROP_PUBLIC_KEY.
 */
public class MyRSAUtils {
    public static final String PROP_PUBLIC_KEY = "app.rsa.publicKey";
    /** Android's plain "RSA" means no padding, so the padding is named. */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Encrypts the UTF-8 bytes of data with the server's public key and returns them in Base64
     * without line breaks. Throws IllegalStateException when no key is set or encryption fails.
     */
    public static String encryptedDataOnAndroid(String data) {
        String key = System.getProperty(PROP_PUBLIC_KEY, "");
        if (TextUtils.isEmpty(key)) {
            throw new IllegalStateException("No RSA public key set");
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
