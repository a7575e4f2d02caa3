/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: argument and state checks. */
package game.util;

public class Checks {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) throw new NullPointerException(name + " == null");
        return value;
    }

    public static void checkState(boolean state, String message) {
        if (!state) throw new IllegalStateException(message);
    }
}
