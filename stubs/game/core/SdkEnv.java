/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: the environment; the config server's address comes only from the system property
   "game.sdk.baseUrl" (empty when unset, so requests fail and cached params are used). */
package game.core;

import android.content.Context;

import com.mob.gamesdk.GameConfig;

public class SdkEnv {
    private static final SdkEnv INSTANCE = new SdkEnv();
    private Context context;
    private GameConfig config;

    public static SdkEnv getInstance() {
        return INSTANCE;
    }

    public void init(Context context, GameConfig config) {
        this.context = context;
        this.config = config;
    }

    public String getBaseUrl() {
        return System.getProperty("game.sdk.baseUrl", "");
    }
}
