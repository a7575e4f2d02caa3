package com.veltaza.torrelia.aliyun_player.common.net;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs the STS request path: the client number and the MD5 of number and key go into the URL.
 */
public class UrlSignUtils {
    public static String mNo = "android";
    public static String mKey = "";

    public static String getSign(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((mNo + key).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
