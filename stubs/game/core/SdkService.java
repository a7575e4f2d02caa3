/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: the background service, which has nothing to run here. */
package game.core;

import android.content.Context;

import com.mob.gamesdk.GameConfig;

public class SdkService {
    private static final SdkService INSTANCE = new SdkService();
    private GameConfig config;

    public static SdkService getInstance() {
        return INSTANCE;
    }

    public void configure(GameConfig config) {
        this.config = config;
    }

    public void start(Context context) {
    }
}
