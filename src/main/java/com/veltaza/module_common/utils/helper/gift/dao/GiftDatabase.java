/*
 * Declares the Room database holding the GiftEntity table and hands out one lazily built instance
 * through double-checked locking on a volatile field. fallbackToDestructiveMigration means a
 * version change without a matching migration drops and recreates the table, losing any stored
 * gifts.
 */
package com.veltaza.module_common.utils.helper.gift.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.veltaza.module_common.ui.mvp.modle.GiftEntity;

/**
 * The gift database, one per process, opened with the application context.
 */
@Database(entities = {GiftEntity.class}, version = 1, exportSchema = false)
public abstract class GiftDatabase extends RoomDatabase {
    private static volatile GiftDatabase instance;

    public abstract GiftEntityDao giftDao();

    public static GiftDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (GiftDatabase.class) {
                if (instance == null) {
                    // Passing the application context keeps the process-wide instance from holding
                    // an Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), GiftDatabase.class, "gift.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
