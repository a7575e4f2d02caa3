/*
 * Room DAO implementation that keeps the database it was built with and declares no queries of its
 * own.
 */
package com.selrilio.ease_im_kit.common.db.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InviteMessageDao_Impl implements InviteMessageDao {
  private final RoomDatabase __db;

  public InviteMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
