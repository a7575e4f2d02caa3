/* Stand-in for the OpenInstall SDK, which is not served: no install attribution exists here. */
package com.fm.openinstall;

import android.content.Context;

public class OpenInstall {
    public static void init(Context context) {
    }

    public static void reportRegister() {
    }
}
