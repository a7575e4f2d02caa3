// Stand-in for the aegon (Chromium base) library, which is not served: the one package check the
// location screen calls, answered by the PackageManager.
package aegon.chrome.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    /** True when an app with this package name is installed. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
