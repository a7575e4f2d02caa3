package com.kwai.magic.platform.android.resource;

import android.app.Application;

import com.kwai.magic.platform.android.resource.ai.AIModelManager;
import com.kwai.magic.platform.android.resource.beauty.BeautyResourceManager;
import com.kwai.magic.platform.android.resource.filter.FilterResourceLoader;
import com.kwai.magic.platform.android.resource.makeup.MakeupResourceDownloader;
import com.kwai.magic.platform.android.resource.slimming.SlimmingResourceManager;
import com.kwai.magic.platform.android.resource.sticker.StickerDownloadManager;
import com.kwai.magic.platform.android.utils.AppContextHolder;

import java.util.EnumMap;
import java.util.Map;

/**
 * Base of the per-type resource managers, and the entry point that hands out one shared manager
 * for each FMResourceType.
 */
public abstract class FMResourceManager {

    private static final Map<FMResourceType, FMResourceManager> sManagers = new EnumMap<>(FMResourceType.class);

    private static ResourceSDKInitConfig sInitConfig;

    /**
     * Keeps the application and the access keys and SDK versions the resource requests send.
     */
    public static void init(Application app, ResourceSDKInitConfig config) {
        AppContextHolder.init(app);
        sInitConfig = config;
    }

    /**
     * Throws IllegalStateException before init.
     */
    public static ResourceSDKInitConfig getResourceSDKInitConfig() {
        if (sInitConfig == null) {
            throw new IllegalStateException("FMResourceManager.init() must be called first");
        }
        return sInitConfig;
    }

    /**
     * Creates the manager of a type on first use and returns the same one afterwards.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends FMResourceManager> T getResourceManager(FMResourceType type) {
        FMResourceManager manager = sManagers.get(type);
        if (manager == null) {
            switch (type) {
                case STICKER:
                    manager = new StickerDownloadManager();
                    break;
                case FILTER:
                    manager = new FilterResourceLoader();
                    break;
                case MAKEUP:
                    manager = new MakeupResourceDownloader();
                    break;
                case BEAUTY:
                    manager = new BeautyResourceManager();
                    break;
                case SLIMMING:
                    manager = new SlimmingResourceManager();
                    break;
                case AI_MODEL:
                default:
                    manager = new AIModelManager();
                    break;
            }
            sManagers.put(type, manager);
        }
        return (T) manager;
    }
}
