/*
 * Keeps one process-wide holder of a Room AppDatabase for one chat account at a time. initDb and
 * closeDb change the shared currentUser and database fields under the instance lock. The DAO
 * getters go through database(), which opens the SDK's logged-in account when nothing is open yet.
 */
package com.selrilio.ease_im_kit.common.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import com.selrilio.ease_im_kit.common.db.dao.EmUserDao;
import com.selrilio.ease_im_kit.common.db.dao.InviteMessageDao;
import com.selrilio.ease_im_kit.common.db.dao.MsgTypeManageDao;
import com.hyphenate.chat.EMClient;

/**
 * One Room database per chat account ("<user>.db"). initDb switches to the given account's
 * database; before that, the DAO getters open the logged-in account's, or give null.
 */
public class EaseDbHelper {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile EaseDbHelper instance;

    private final Context context;
    private String currentUser;
    private AppDatabase database;

    private EaseDbHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is kept; later calls return the same instance whatever
     * context they pass.
     */
    public static EaseDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (EaseDbHelper.class) {
                if (instance == null) instance = new EaseDbHelper(context);
            }
        }
        return instance;
    }

    /** Opens the database of user, closing another account's first. An empty user opens nothing. */
    public synchronized void initDb(String user) {
        // Returns without closing what is open, so the previous account stays current.
        if (TextUtils.isEmpty(user)) return;
        if (user.equals(currentUser) && database != null) return;
        closeDb();
        currentUser = user;
        // The file is the account plus ".db", so "alice" opens "alice.db". Queries may run on the
        // main thread, and a schema version change without a migration drops the tables.
        database = Room.databaseBuilder(context, AppDatabase.class, user + ".db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Clearing currentUser as well lets the next DAO getter reopen the logged-in account's
     * database.
     */
    public synchronized void closeDb() {
        if (database != null) {
            database.close();
            database = null;
        }
        currentUser = null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    private synchronized AppDatabase database() {
        if (database == null) initDb(EMClient.getInstance().getCurrentUser());
        return database;
    }

    public EmUserDao getUserDao() {
        AppDatabase db = database();
        return db == null ? null : db.userDao();
    }

    public InviteMessageDao getInviteMessageDao() {
        AppDatabase db = database();
        return db == null ? null : db.inviteMessageDao();
    }

    public MsgTypeManageDao getMsgTypeManageDao() {
        AppDatabase db = database();
        return db == null ? null : db.msgTypeManageDao();
    }
}
