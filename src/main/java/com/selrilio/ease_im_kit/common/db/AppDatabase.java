/*
 * Abstract Room database with three DAO accessors: invite messages, users and message-type
 * management. Callers reach each table through the DAO it returns.
 */
package com.selrilio.ease_im_kit.common.db;

import androidx.room.RoomDatabase;

import com.selrilio.ease_im_kit.common.db.dao.EmUserDao;
import com.selrilio.ease_im_kit.common.db.dao.InviteMessageDao;
import com.selrilio.ease_im_kit.common.db.dao.MsgTypeManageDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract InviteMessageDao inviteMessageDao();

    public abstract EmUserDao userDao();

    public abstract MsgTypeManageDao msgTypeManageDao();
}
