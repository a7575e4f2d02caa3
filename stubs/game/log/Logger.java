/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: log output at or above the level set (android.util.Log levels). */
package game.log;

import android.util.Log;

public class Logger {
    private static int level = Log.ERROR;

    public static void setLevel(int l) {
        level = l;
    }

    public static void warn(String tag, String msg) {
        if (level <= Log.WARN) Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (level <= Log.ERROR) Log.e(tag, msg);
    }
}
