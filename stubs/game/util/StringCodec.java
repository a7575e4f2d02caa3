/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: the vendor's string codec. No decoder is written: decode hands back what it is given. */
package game.util;

public class StringCodec {
    public static String decode(String text) {
        return text;
    }
}
