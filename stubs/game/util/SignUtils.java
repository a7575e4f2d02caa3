/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: the request signature, an MD5 hex digest of the text. */
package game.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SignUtils {
    public static String sign(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
