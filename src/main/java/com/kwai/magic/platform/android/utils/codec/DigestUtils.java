/*
 * Computes MD5 and other MessageDigest hashes of streams, byte arrays and UTF-8 strings, and
 * passes the MD5 bytes to Hex.toHex for the string forms. Stream hashing runs md5OfStream, then
 * digestStream, then updateDigest, which feeds the stream in chunks before digest() finalizes.
 * Every call gets a new MessageDigest, so calls share no state.
 */
package com.kwai.magic.platform.android.utils.codec;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    public static byte[] md5OfStream(InputStream inputStream) throws IOException {
        return digestStream(md5Digest(), inputStream);
    }

    public static byte[] digestStream(MessageDigest digest, InputStream stream) throws IOException {
        digest = updateDigest(digest, stream);
        return digest.digest();
    }

    public static byte[] md5OfBytes(byte[] data){
        return md5Digest().digest(data);
    }

    public static String md5HexOfStream(InputStream inputStream) throws IOException {
        return Hex.toHex(md5OfStream(inputStream));
    }

    public static String md5HexOfString(String str) {
        return Hex.toHex(md5OfString(str));
    }

    public static byte[] md5OfString(String str) {
        return md5OfBytes(StringBytes.toUtf8Bytes(str));
    }

    public static MessageDigest md5Digest() {
        return getDigest("MD5");
    }

    public static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (final NoSuchAlgorithmException noSuchAlgorithmException) {
            // An unknown algorithm surfaces as an unchecked IllegalArgumentException, so callers
            // need no checked-exception handling.
            throw new IllegalArgumentException(noSuchAlgorithmException);
        }
    }

    /**
     * Reads up to 1024 bytes at a time until read returns -1 and feeds only bytesRead bytes, so a
     * short final chunk carries no stale buffer bytes. The stream is left open for the caller to
     * close.
     */
    public static MessageDigest updateDigest(MessageDigest digester, InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        for (int bytesRead = inputStream.read(buffer, 0, 1024); bytesRead > -1; bytesRead = inputStream.read(buffer, 0, 1024)) {
            digester.update(buffer, 0, bytesRead);
        }
        return digester;
    }
}
