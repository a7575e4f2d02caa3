/*
 * Wraps one SQLite table behind an eagerly made singleton, with one row per download keyed by vid
 * and quality. createDataBase must run first to make the open helper, and every other call goes
 * through db(), which throws until then. All of these calls are synchronized on the instance, so
 * writes from different threads do not interleave. toValues writes rows whole from an
 * AliyunDownloadMediaInfo, and fromCursor reads them back into new objects. Those two methods and
 * the CREATE statement must therefore list the same columns.
 */
package com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The download database: one row per download (vid and quality), so the download list outlives
 * the screen and the app.
 */
public class DatabaseManager {
    private static final String DB_NAME = "player_download.db";
    private static final String TABLE = "download";
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private SQLiteOpenHelper helper;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /** Opens (and on first use makes) the database; later calls keep the open one. */
    public synchronized void createDataBase(Context context) {
        // Later calls keep the first helper, whatever context they pass.
        if (helper != null) {
            return;
        }
        // The application context keeps the helper from holding an activity. With version 1,
        // onCreate runs once, on the first open of a new file.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The composite key makes each quality of a video its own row. Saving the same vid
                // and quality again hits the key, and with CONFLICT_REPLACE the old row is
                // replaced.
                db.execSQL("CREATE TABLE " + TABLE + " (vid TEXT NOT NULL, quality TEXT, title TEXT,"
                        + " cover_url TEXT, duration INTEGER, size INTEGER, format TEXT,"
                        + " quality_index INTEGER, progress INTEGER, save_path TEXT, status TEXT,"
                        + " save_type INTEGER, vod_id TEXT, account TEXT, avatar TEXT, nick_name TEXT,"
                        + " uuid TEXT, water_mark_path TEXT, tail_water_mark_path TEXT,"
                        + " PRIMARY KEY (vid, quality))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("createDataBase has not been called");
        }
        // Opens the file on the first call and runs onCreate if the file is new; after that the
        // helper hands back the same open database.
        return helper.getWritableDatabase();
    }

    /** Adds the download, or rewrites its row when it is already there. */
    public synchronized void insertOrUpdate(AliyunDownloadMediaInfo info) {
        // REPLACE deletes the old row and inserts the new one, and toValues fills every column, so
        // nothing of the old row survives.
        db().insertWithOnConflict(TABLE, null, toValues(info), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Sets the status of every row of this video. */
    public synchronized int updateStatus(String vid, AliyunDownloadMediaInfo.Status status) {
        ContentValues values = new ContentValues();
        values.put("status", status.name());
        // Touches every quality of the vid and returns how many rows changed, which is 0 when the
        // vid has none.
        return db().update(TABLE, values, "vid = ?", new String[]{vid});
    }

    public synchronized void delete(AliyunDownloadMediaInfo info) {
        // Matches vid and quality together, so the video's other qualities keep their rows.
        db().delete(TABLE, "vid = ? AND quality IS ?", new String[]{info.getVid(), info.getQuality()});
    }

    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        // The cursor closes when the block ends, even on an exception. Ordering by rowid returns
        // rows in the order they were inserted or last replaced.
        try (Cursor c = db().query(TABLE, null, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                list.add(fromCursor(c));
            }
        }
        return list;
    }

    private static ContentValues toValues(AliyunDownloadMediaInfo info) {
        ContentValues v = new ContentValues();
        v.put("vid", info.getVid());
        v.put("quality", info.getQuality());
        v.put("title", info.getTitle());
        v.put("cover_url", info.getCoverUrl());
        v.put("duration", info.getDuration());
        v.put("size", info.getSize());
        v.put("format", info.getFormat());
        v.put("quality_index", info.getQualityIndex());
        v.put("progress", info.getProgress());
        v.put("save_path", info.getSavePath());
        // Stored as the enum constant's name, so getStatus must not be null here.
        v.put("status", info.getStatus().name());
        v.put("save_type", info.getSaveType());
        v.put("vod_id", info.getVodId());
        v.put("account", info.getAccount());
        v.put("avatar", info.getAvatar());
        v.put("nick_name", info.getNickName());
        v.put("uuid", info.getUuid());
        v.put("water_mark_path", info.getWaterMarkPath());
        v.put("tail_water_mark_path", info.getTailWaterMarkPath());
        return v;
    }

    private static AliyunDownloadMediaInfo fromCursor(Cursor c) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(c.getString(c.getColumnIndexOrThrow("vid")));
        info.setQuality(c.getString(c.getColumnIndexOrThrow("quality")));
        info.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
        info.setCoverUrl(c.getString(c.getColumnIndexOrThrow("cover_url")));
        info.setDuration(c.getLong(c.getColumnIndexOrThrow("duration")));
        info.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
        info.setFormat(c.getString(c.getColumnIndexOrThrow("format")));
        info.setQualityIndex(c.getInt(c.getColumnIndexOrThrow("quality_index")));
        info.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
        info.setSavePath(c.getString(c.getColumnIndexOrThrow("save_path")));
        // valueOf needs a name that still exists in Status. Renaming a constant makes rows saved
        // under the old name throw, which stops selectAll.
        info.setStatus(AliyunDownloadMediaInfo.Status.valueOf(c.getString(c.getColumnIndexOrThrow("status"))));
        info.setSaveType(c.getInt(c.getColumnIndexOrThrow("save_type")));
        info.setVodId(c.getString(c.getColumnIndexOrThrow("vod_id")));
        info.setAccount(c.getString(c.getColumnIndexOrThrow("account")));
        info.setAvatar(c.getString(c.getColumnIndexOrThrow("avatar")));
        info.setNickName(c.getString(c.getColumnIndexOrThrow("nick_name")));
        info.setUuid(c.getString(c.getColumnIndexOrThrow("uuid")));
        info.setWaterMarkPath(c.getString(c.getColumnIndexOrThrow("water_mark_path")));
        info.setTailWaterMarkPath(c.getString(c.getColumnIndexOrThrow("tail_water_mark_path")));
        return info;
    }
}
