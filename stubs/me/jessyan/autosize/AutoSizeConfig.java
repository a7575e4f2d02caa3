/* Stand-in for AndroidAutoSize, which is not served: a small replacement that sets a screen density from a design width in dp; the settings. designWidthInDp 0 means none is set, and the system density stays. */
package me.jessyan.autosize;

import android.app.Activity;

import me.jessyan.autosize.external.ExternalAdaptManager;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private boolean excludeFontScale;
    private boolean customFragment;
    private boolean stopped;
    private float designWidthInDp;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public float getDesignWidthInDp() {
        return designWidthInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(float designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public boolean isStop() {
        return stopped;
    }

    /** Stops adapting and puts the system density back on the activity. */
    public void stop(Activity activity) {
        stopped = true;
        AutoSize.cancelAdapt(activity);
    }

    public void restart() {
        stopped = false;
    }
}
