package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The newest app version: the download links (one for 64-bit devices) and whether the update is forced (1).
 */
public class UpgradeEntity implements Serializable {
    private String apkUrl;
    private String sixtyFourBitApkUrl;
    private int forceUpdate;

    public String getApkUrl() {
        return apkUrl;
    }

    public String getSixtyFourBitApkUrl() {
        return sixtyFourBitApkUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }
}
