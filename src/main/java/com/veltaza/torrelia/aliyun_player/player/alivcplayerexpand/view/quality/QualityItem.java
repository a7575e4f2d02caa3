package com.veltaza.torrelia.aliyun_player.player.alivcplayerexpand.view.quality;

import android.content.Context;

/** A play quality (definition) and the name it is shown under. */
public class QualityItem {
    private final String quality;
    private final String name;

    private QualityItem(String quality, String name) {
        this.quality = quality;
        this.name = name;
    }

    /** The item of a quality code (FD, LD, SD, HD, 2K, 4K, OD, AUTO); an unknown code is shown as it is. */
    public static QualityItem getItem(Context context, String quality, boolean isMts) {
        String q = quality == null ? "" : quality;
        String name;
        switch (q) {
            case "FD": name = "Fluent"; break;
            case "LD": name = "Low"; break;
            case "SD": name = "Standard"; break;
            case "HD": name = "High"; break;
            case "2K": name = "2K"; break;
            case "4K": name = "4K"; break;
            case "OD": name = "Original"; break;
            case "AUTO": case "": name = "Auto"; break;
            default: name = q;
        }
        return new QualityItem(q, name);
    }

    public String getName() {
        return name;
    }
}
