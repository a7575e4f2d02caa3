package com.veltaza.module_live.mvp.entity;

import android.graphics.Bitmap;

/**
 * One bonus-point danmaku of the live room: who earned it (name and avatar picture) and how many
 * points.
 */
public class BonusPointEntity {
    private final Bitmap bitmap;
    private final String name;
    private final int bonusPoint;

    public BonusPointEntity(Bitmap bitmap, String name, int bonusPoint) {
        this.bitmap = bitmap;
        this.name = name;
        this.bonusPoint = bonusPoint;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getName() {
        return name;
    }

    public int getBonusPoint() {
        return bonusPoint;
    }
}
