/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: installed-app check through the package manager. */
package game.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
