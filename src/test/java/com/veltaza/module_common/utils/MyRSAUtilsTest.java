/*
 * Sets the public key through the system property that MyRSAUtils reads and encrypts a value with
 * encryptedDataOnAndroid. It then decrypts the Base64 result with the private half of a freshly
 * generated pair. The field captures the run's property as each test instance is built, and
 * restoreKey puts it back, so tests later in the run still encrypt with that key.
 */
package com.veltaza.module_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

/**
 * Values sent RSA-encrypted decrypt with the matching private key; with no key set it refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRSAUtilsTest {

    /** The key the run names (the stand-in server's, set by surefire), which later tests encrypt with. */
    private final String runKey = System.getProperty(MyRSAUtils.PROP_PUBLIC_KEY);

    @After
    public void restoreKey() {
        // The property is cleared when the run had none, because System.setProperty throws on a
        // null value.
        if (runKey == null) System.clearProperty(MyRSAUtils.PROP_PUBLIC_KEY);
        else System.setProperty(MyRSAUtils.PROP_PUBLIC_KEY, runKey);
    }

    @Test
    public void encrypted_decryptsWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // With a 1024-bit key a PKCS#1 block holds up to 128 − 11 = 117 bytes, ample for the
        // ten-byte value.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        System.setProperty(MyRSAUtils.PROP_PUBLIC_KEY, Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));

        String sent = MyRSAUtils.encryptedDataOnAndroid("ad-uuid-42");

        // The cipher transformation and the NO_WRAP Base64 flag here are what the sent text must
        // match to decrypt back to the original value.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("ad-uuid-42", new String(cipher.doFinal(Base64.decode(sent, Base64.NO_WRAP)), StandardCharsets.UTF_8));
    }

    @Test
    public void noKeySet_throws() {
        // The property is cleared only after the field has captured it, so restoreKey can bring it
        // back.
        System.clearProperty(MyRSAUtils.PROP_PUBLIC_KEY);
        assertThrows(IllegalStateException.class, () -> MyRSAUtils.encryptedDataOnAndroid("ad-uuid-42"));
    }
}
