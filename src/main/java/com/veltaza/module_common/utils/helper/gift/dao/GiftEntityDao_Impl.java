/*
 * Maps GiftEntity objects to rows of the GiftEntity table through Room and back again, for writes,
 * one-off reads and an observable read. The constructor builds four write helpers once and keeps
 * them in final fields: three entity adapters and one shared statement. Each write method opens a
 * transaction, runs one helper and commits only if the helper returns normally. The read methods
 * bind an optional string into a pooled RoomSQLiteQuery, walk the cursor and rebuild each row as a
 * GiftEntity from 28 columns taken in a fixed order. The LiveData read runs that same mapping
 * again every time the table is invalidated. The column order in the SQL text, the bind indices
 * and the GiftEntity constructor arguments all depend on one another, so any change to one must be
 * matched in the others.
 */
package com.veltaza.module_common.utils.helper.gift.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltaza.module_common.ui.mvp.modle.GiftEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and the helpers bound to it. Every field is final and set in the
 * constructor, so an instance serves exactly one database for its whole life. The read methods
 * share no state between calls: each one acquires its own query object and releases it when done,
 * so concurrent reads do not interfere through this class.
 */
@SuppressWarnings("unchecked")
public final class GiftEntityDao_Impl implements GiftEntityDao {
  /**
   * Database that every helper and query here runs against. It is also the object used to begin
   * and end transactions and to reach the invalidation tracker that drives getAllLiveDataGift.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll. The adapter compiles the INSERT text and rebinds the same 28
   * parameters for each entity it is given, so both methods behave the same row by row.
   */
  private final EntityInsertionAdapter<GiftEntity> __insertionAdapterOfGiftEntity;

  /**
   * Used by delete and by deleteAll(List). It reads only innerId from the entity it is handed and
   * ignores every other field, so a stale copy of an entity still deletes the right row.
   */
  private final EntityDeletionOrUpdateAdapter<GiftEntity> __deletionAdapterOfGiftEntity;

  /**
   * Used by update and updateAll. It rewrites all 28 columns of the row whose innerId equals the
   * entity's innerId, so any field left at its default in the entity overwrites what was stored.
   */
  private final EntityDeletionOrUpdateAdapter<GiftEntity> __updateAdapterOfGiftEntity;

  /**
   * Statement that clears the table, used only by the no-argument deleteAll. It is acquired and
   * released around each call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every write helper up front. Creating the adapters does not touch the database; each
   * one prepares its SQL only when a write method first uses it.
   */
  public GiftEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftEntity = new EntityInsertionAdapter<GiftEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate key makes the statement throw.
        // Each insert method marks its transaction successful only after the adapter returns, so
        // the throw rolls back every row of that batch and not just the failing one. The 28
        // placeholders pair up by position with the bind calls below.
        return "INSERT OR ABORT INTO `GiftEntity` (`innerId`,`orderNum`,`giftId`,`id`,`coinType`,`giftCode`,`name`,`image`,`price`,`type`,`sort`,`giftType`,`giftDisguiseType`,`level`,`status`,`isEffects`,`effectsFileUrl`,`createBy`,`createDate`,`updateBy`,`updateDate`,`effectsFileSize`,`effectsFileMd5`,`effectsFilePath`,`resIcon`,`giftPosition`,`isAnchor`,`isShortVideo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftEntity value) {
        // innerId is read as a boxed Long. A null key is therefore written as SQL NULL instead of
        // failing when the value is unboxed.
        if (value.getInnerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInnerId());
        }
        // orderNum comes from a primitive getter, so it can never be null here and is always bound
        // as a number.
        stmt.bindLong(2, value.getOrderNum());
        // Each String field follows the same rule from here on: null becomes SQL NULL and anything
        // else is bound as text. An empty string and null therefore stay distinct in the table.
        if (value.getGiftId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGiftId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getCoinType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoinType());
        }
        if (value.getGiftCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGiftCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        // price is bound as text because its getter returns a String, and the readers get it back
        // as a String too. Any numeric handling of a price happens outside this class.
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrice());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        // Columns 11 to 16 come from primitive int getters. bindLong widens each int to a long
        // with no loss, for example a sort of 3 is stored as 3.
        stmt.bindLong(11, value.getSort());
        stmt.bindLong(12, value.getGiftType());
        stmt.bindLong(13, value.getGiftDisguiseType());
        stmt.bindLong(14, value.getLevel());
        stmt.bindLong(15, value.getStatus());
        stmt.bindLong(16, value.getIsEffects());
        if (value.getEffectsFileUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEffectsFileUrl());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreateBy());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreateDate());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdateBy());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdateDate());
        }
        // effectsFileSize is bound as a full long, so a size above the int range, such as
        // 3000000000, is kept intact. The read loops use getLong for it for the same reason.
        stmt.bindLong(22, value.getEffectsFileSize());
        if (value.getEffectsFileMd5() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEffectsFileMd5());
        }
        if (value.getEffectsFilePath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEffectsFilePath());
        }
        // resIcon and giftPosition are plain ints, bound like the earlier int columns with no null
        // branch.
        stmt.bindLong(25, value.getResIcon());
        stmt.bindLong(26, value.getGiftPosition());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // read loops turn them back with a non-zero test.
        final int _tmp;
        _tmp = value.isAnchor() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isShortVideo() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
      }
    };
    // The delete matches on innerId only. A null innerId binds NULL, and NULL = NULL is not true
    // in SQL, so such an entity deletes nothing and raises no error.
    this.__deletionAdapterOfGiftEntity = new EntityDeletionOrUpdateAdapter<GiftEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GiftEntity` WHERE `innerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftEntity value) {
        if (value.getInnerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInnerId());
        }
      }
    };
    // The update adapter repeats the insert's 28 bindings and then binds the key once more for the
    // WHERE clause.
    this.__updateAdapterOfGiftEntity = new EntityDeletionOrUpdateAdapter<GiftEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all 28 columns, innerId included, and finds the row through innerId
        // in the WHERE clause. The 29 placeholders are the 28 column values followed by the key
        // again. A constraint conflict throws, and the caller's transaction then rolls back.
        return "UPDATE OR ABORT `GiftEntity` SET `innerId` = ?,`orderNum` = ?,`giftId` = ?,`id` = ?,`coinType` = ?,`giftCode` = ?,`name` = ?,`image` = ?,`price` = ?,`type` = ?,`sort` = ?,`giftType` = ?,`giftDisguiseType` = ?,`level` = ?,`status` = ?,`isEffects` = ?,`effectsFileUrl` = ?,`createBy` = ?,`createDate` = ?,`updateBy` = ?,`updateDate` = ?,`effectsFileSize` = ?,`effectsFileMd5` = ?,`effectsFilePath` = ?,`resIcon` = ?,`giftPosition` = ?,`isAnchor` = ?,`isShortVideo` = ? WHERE `innerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftEntity value) {
        if (value.getInnerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInnerId());
        }
        stmt.bindLong(2, value.getOrderNum());
        if (value.getGiftId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGiftId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getCoinType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoinType());
        }
        if (value.getGiftCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGiftCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrice());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        stmt.bindLong(11, value.getSort());
        stmt.bindLong(12, value.getGiftType());
        stmt.bindLong(13, value.getGiftDisguiseType());
        stmt.bindLong(14, value.getLevel());
        stmt.bindLong(15, value.getStatus());
        stmt.bindLong(16, value.getIsEffects());
        if (value.getEffectsFileUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEffectsFileUrl());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreateBy());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreateDate());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdateBy());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdateDate());
        }
        stmt.bindLong(22, value.getEffectsFileSize());
        if (value.getEffectsFileMd5() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEffectsFileMd5());
        }
        if (value.getEffectsFilePath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEffectsFilePath());
        }
        stmt.bindLong(25, value.getResIcon());
        stmt.bindLong(26, value.getGiftPosition());
        // The two flags are written as 1 or 0, the same as in the insert adapter, so rows written
        // by either path read back the same way.
        final int _tmp;
        _tmp = value.isAnchor() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isShortVideo() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        // Parameter 29 is the WHERE key. It comes from the same getter as parameter 1, so the
        // row's innerId is written back unchanged. An entity whose innerId matches no row, or is
        // null, updates nothing and does not throw.
        if (value.getInnerId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getInnerId());
        }
      }
    };
    // The DELETE for the whole table is kept as a shared statement, so repeated calls reuse one
    // compiled statement instead of preparing it each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of GiftEntity is removed whatever it holds.
        final String _query = "DELETE FROM GiftEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GiftEntity... entities) {
    // Room check that throws before anything is written if this blocking call comes from a
    // suspending transaction that it cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the entities in array order. If two of them clash with each
      // other, the second one throws and the first is rolled back along with it.
      __insertionAdapterOfGiftEntity.insert(entities);
      // This call comes after the adapter returns. An exception skips it, and endTransaction in
      // the finally block then rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GiftEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGiftEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GiftEntity entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the one-parameter DELETE once for this entity inside the transaction opened
      // above.
      __deletionAdapterOfGiftEntity.handle(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<GiftEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element. If one throws, the deletions before it
      // are rolled back with the rest.
      __deletionAdapterOfGiftEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GiftEntity entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped here, so a caller cannot tell an
      // update that matched a row from one that matched none.
      __updateAdapterOfGiftEntity.handle(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<GiftEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGiftEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after endTransaction. It is therefore handed back for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed. The count is ignored here, so
      // clearing an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<GiftEntity> getAll() {
    final String _sql = "select * from GiftEntity";
    // Takes a pooled query with no bind arguments. It has to be released once the cursor is
    // finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means the read cannot be
    // cancelled. The query runs outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because select * does not
      // fix an order in the code. A missing column throws before any row is read, not partway
      // through the list.
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "coinType");
      final int _cursorIndexOfGiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftDisguiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftDisguiseType");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffects");
      final int _cursorIndexOfEffectsFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileUrl");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfEffectsFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileSize");
      final int _cursorIndexOfEffectsFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileMd5");
      final int _cursorIndexOfEffectsFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFilePath");
      final int _cursorIndexOfResIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "resIcon");
      final int _cursorIndexOfGiftPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPosition");
      final int _cursorIndexOfIsAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchor");
      final int _cursorIndexOfIsShortVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isShortVideo");
      // The list is sized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<GiftEntity> _result = new ArrayList<GiftEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reaches every row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final GiftEntity _item;
        final Long _tmpInnerId;
        // innerId is the only numeric column read with a null check, which matches its boxed Long
        // type. The int and long columns below are read straight with getInt or getLong.
        if (_cursor.isNull(_cursorIndexOfInnerId)) {
          _tmpInnerId = null;
        } else {
          _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        }
        final int _tmpOrderNum;
        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        final String _tmpGiftId;
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null;
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCoinType;
        if (_cursor.isNull(_cursorIndexOfCoinType)) {
          _tmpCoinType = null;
        } else {
          _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
        }
        final String _tmpGiftCode;
        if (_cursor.isNull(_cursorIndexOfGiftCode)) {
          _tmpGiftCode = null;
        } else {
          _tmpGiftCode = _cursor.getString(_cursorIndexOfGiftCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpGiftType;
        _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
        final int _tmpGiftDisguiseType;
        _tmpGiftDisguiseType = _cursor.getInt(_cursorIndexOfGiftDisguiseType);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpIsEffects;
        _tmpIsEffects = _cursor.getInt(_cursorIndexOfIsEffects);
        final String _tmpEffectsFileUrl;
        if (_cursor.isNull(_cursorIndexOfEffectsFileUrl)) {
          _tmpEffectsFileUrl = null;
        } else {
          _tmpEffectsFileUrl = _cursor.getString(_cursorIndexOfEffectsFileUrl);
        }
        final String _tmpCreateBy;
        if (_cursor.isNull(_cursorIndexOfCreateBy)) {
          _tmpCreateBy = null;
        } else {
          _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final String _tmpUpdateBy;
        if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
          _tmpUpdateBy = null;
        } else {
          _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        }
        final String _tmpUpdateDate;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdateDate = null;
        } else {
          _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        final long _tmpEffectsFileSize;
        // effectsFileSize is read with getLong to match its long field. Reading it with getInt
        // would cut down sizes above the int range.
        _tmpEffectsFileSize = _cursor.getLong(_cursorIndexOfEffectsFileSize);
        final String _tmpEffectsFileMd5;
        if (_cursor.isNull(_cursorIndexOfEffectsFileMd5)) {
          _tmpEffectsFileMd5 = null;
        } else {
          _tmpEffectsFileMd5 = _cursor.getString(_cursorIndexOfEffectsFileMd5);
        }
        final String _tmpEffectsFilePath;
        if (_cursor.isNull(_cursorIndexOfEffectsFilePath)) {
          _tmpEffectsFilePath = null;
        } else {
          _tmpEffectsFilePath = _cursor.getString(_cursorIndexOfEffectsFilePath);
        }
        final int _tmpResIcon;
        _tmpResIcon = _cursor.getInt(_cursorIndexOfResIcon);
        final int _tmpGiftPosition;
        _tmpGiftPosition = _cursor.getInt(_cursorIndexOfGiftPosition);
        final boolean _tmpIsAnchor;
        // Any non-zero stored value counts as true, so 2 reads back as true just like 1. The
        // adapters in this class write only 1 or 0.
        _tmpIsAnchor = _cursor.getInt(_cursorIndexOfIsAnchor) != 0;
        final boolean _tmpIsShortVideo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShortVideo);
        _tmpIsShortVideo = _tmp != 0;
        // The constructor arguments follow the table's column order, innerId first and
        // isShortVideo last. A new column has to be added in step to the INSERT text, the UPDATE
        // text, both bind methods and every read loop.
        _item = new GiftEntity(_tmpInnerId,_tmpOrderNum,_tmpGiftId,_tmpId,_tmpCoinType,_tmpGiftCode,_tmpName,_tmpImage,_tmpPrice,_tmpType,_tmpSort,_tmpGiftType,_tmpGiftDisguiseType,_tmpLevel,_tmpStatus,_tmpIsEffects,_tmpEffectsFileUrl,_tmpCreateBy,_tmpCreateDate,_tmpUpdateBy,_tmpUpdateDate,_tmpEffectsFileSize,_tmpEffectsFileMd5,_tmpEffectsFilePath,_tmpResIcon,_tmpGiftPosition,_tmpIsAnchor,_tmpIsShortVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if building a row throws.
      // After release the statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GiftEntity> getGiftEntityByGiftId(final String giftId) {
    final String _sql = "select * from GiftEntity where giftId = ?";
    // One bind slot is reserved, and _argIndex starts at 1 because SQLite parameters count from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null giftId is bound as NULL, and giftId = NULL is never true in SQL. So null returns an
    // empty list, not the rows whose giftId is null.
    if (giftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping is the same as in getAll. The argument only decides which rows reach the loop,
      // not how they are read.
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "coinType");
      final int _cursorIndexOfGiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftDisguiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftDisguiseType");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffects");
      final int _cursorIndexOfEffectsFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileUrl");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfEffectsFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileSize");
      final int _cursorIndexOfEffectsFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileMd5");
      final int _cursorIndexOfEffectsFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFilePath");
      final int _cursorIndexOfResIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "resIcon");
      final int _cursorIndexOfGiftPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPosition");
      final int _cursorIndexOfIsAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchor");
      final int _cursorIndexOfIsShortVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isShortVideo");
      // When no row matches, the loop never runs and the caller gets an empty list.
      final List<GiftEntity> _result = new ArrayList<GiftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftEntity _item;
        final Long _tmpInnerId;
        if (_cursor.isNull(_cursorIndexOfInnerId)) {
          _tmpInnerId = null;
        } else {
          _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        }
        final int _tmpOrderNum;
        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        final String _tmpGiftId;
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null;
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCoinType;
        if (_cursor.isNull(_cursorIndexOfCoinType)) {
          _tmpCoinType = null;
        } else {
          _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
        }
        final String _tmpGiftCode;
        if (_cursor.isNull(_cursorIndexOfGiftCode)) {
          _tmpGiftCode = null;
        } else {
          _tmpGiftCode = _cursor.getString(_cursorIndexOfGiftCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpGiftType;
        _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
        final int _tmpGiftDisguiseType;
        _tmpGiftDisguiseType = _cursor.getInt(_cursorIndexOfGiftDisguiseType);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpIsEffects;
        _tmpIsEffects = _cursor.getInt(_cursorIndexOfIsEffects);
        final String _tmpEffectsFileUrl;
        if (_cursor.isNull(_cursorIndexOfEffectsFileUrl)) {
          _tmpEffectsFileUrl = null;
        } else {
          _tmpEffectsFileUrl = _cursor.getString(_cursorIndexOfEffectsFileUrl);
        }
        final String _tmpCreateBy;
        if (_cursor.isNull(_cursorIndexOfCreateBy)) {
          _tmpCreateBy = null;
        } else {
          _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final String _tmpUpdateBy;
        if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
          _tmpUpdateBy = null;
        } else {
          _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        }
        final String _tmpUpdateDate;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdateDate = null;
        } else {
          _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        final long _tmpEffectsFileSize;
        _tmpEffectsFileSize = _cursor.getLong(_cursorIndexOfEffectsFileSize);
        final String _tmpEffectsFileMd5;
        if (_cursor.isNull(_cursorIndexOfEffectsFileMd5)) {
          _tmpEffectsFileMd5 = null;
        } else {
          _tmpEffectsFileMd5 = _cursor.getString(_cursorIndexOfEffectsFileMd5);
        }
        final String _tmpEffectsFilePath;
        if (_cursor.isNull(_cursorIndexOfEffectsFilePath)) {
          _tmpEffectsFilePath = null;
        } else {
          _tmpEffectsFilePath = _cursor.getString(_cursorIndexOfEffectsFilePath);
        }
        final int _tmpResIcon;
        _tmpResIcon = _cursor.getInt(_cursorIndexOfResIcon);
        final int _tmpGiftPosition;
        _tmpGiftPosition = _cursor.getInt(_cursorIndexOfGiftPosition);
        final boolean _tmpIsAnchor;
        final int _tmp;
        // The flag goes through a temporary int, but the test is the same non-zero check used in
        // getAll, so both readers give the same result.
        _tmp = _cursor.getInt(_cursorIndexOfIsAnchor);
        _tmpIsAnchor = _tmp != 0;
        final boolean _tmpIsShortVideo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShortVideo);
        _tmpIsShortVideo = _tmp_1 != 0;
        _item = new GiftEntity(_tmpInnerId,_tmpOrderNum,_tmpGiftId,_tmpId,_tmpCoinType,_tmpGiftCode,_tmpName,_tmpImage,_tmpPrice,_tmpType,_tmpSort,_tmpGiftType,_tmpGiftDisguiseType,_tmpLevel,_tmpStatus,_tmpIsEffects,_tmpEffectsFileUrl,_tmpCreateBy,_tmpCreateDate,_tmpUpdateBy,_tmpUpdateDate,_tmpEffectsFileSize,_tmpEffectsFileMd5,_tmpEffectsFilePath,_tmpResIcon,_tmpGiftPosition,_tmpIsAnchor,_tmpIsShortVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup is the same as in getAll: close the cursor, then return the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GiftEntity> getGiftEntityByGiftCode(final String giftCode) {
    final String _sql = "select * from GiftEntity where giftCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null giftCode is bound as NULL and so matches no row, giving an empty list.
    if (giftCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "coinType");
      final int _cursorIndexOfGiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftDisguiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftDisguiseType");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffects");
      final int _cursorIndexOfEffectsFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileUrl");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfEffectsFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileSize");
      final int _cursorIndexOfEffectsFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileMd5");
      final int _cursorIndexOfEffectsFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFilePath");
      final int _cursorIndexOfResIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "resIcon");
      final int _cursorIndexOfGiftPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPosition");
      final int _cursorIndexOfIsAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchor");
      final int _cursorIndexOfIsShortVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isShortVideo");
      // The list is sized to the number of matching rows only, not to the size of the table.
      final List<GiftEntity> _result = new ArrayList<GiftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftEntity _item;
        final Long _tmpInnerId;
        if (_cursor.isNull(_cursorIndexOfInnerId)) {
          _tmpInnerId = null;
        } else {
          _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        }
        final int _tmpOrderNum;
        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        final String _tmpGiftId;
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null;
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCoinType;
        if (_cursor.isNull(_cursorIndexOfCoinType)) {
          _tmpCoinType = null;
        } else {
          _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
        }
        final String _tmpGiftCode;
        if (_cursor.isNull(_cursorIndexOfGiftCode)) {
          _tmpGiftCode = null;
        } else {
          _tmpGiftCode = _cursor.getString(_cursorIndexOfGiftCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpGiftType;
        _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
        final int _tmpGiftDisguiseType;
        _tmpGiftDisguiseType = _cursor.getInt(_cursorIndexOfGiftDisguiseType);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpIsEffects;
        _tmpIsEffects = _cursor.getInt(_cursorIndexOfIsEffects);
        final String _tmpEffectsFileUrl;
        if (_cursor.isNull(_cursorIndexOfEffectsFileUrl)) {
          _tmpEffectsFileUrl = null;
        } else {
          _tmpEffectsFileUrl = _cursor.getString(_cursorIndexOfEffectsFileUrl);
        }
        final String _tmpCreateBy;
        if (_cursor.isNull(_cursorIndexOfCreateBy)) {
          _tmpCreateBy = null;
        } else {
          _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final String _tmpUpdateBy;
        if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
          _tmpUpdateBy = null;
        } else {
          _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        }
        final String _tmpUpdateDate;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdateDate = null;
        } else {
          _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        final long _tmpEffectsFileSize;
        _tmpEffectsFileSize = _cursor.getLong(_cursorIndexOfEffectsFileSize);
        final String _tmpEffectsFileMd5;
        if (_cursor.isNull(_cursorIndexOfEffectsFileMd5)) {
          _tmpEffectsFileMd5 = null;
        } else {
          _tmpEffectsFileMd5 = _cursor.getString(_cursorIndexOfEffectsFileMd5);
        }
        final String _tmpEffectsFilePath;
        if (_cursor.isNull(_cursorIndexOfEffectsFilePath)) {
          _tmpEffectsFilePath = null;
        } else {
          _tmpEffectsFilePath = _cursor.getString(_cursorIndexOfEffectsFilePath);
        }
        final int _tmpResIcon;
        _tmpResIcon = _cursor.getInt(_cursorIndexOfResIcon);
        final int _tmpGiftPosition;
        _tmpGiftPosition = _cursor.getInt(_cursorIndexOfGiftPosition);
        final boolean _tmpIsAnchor;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAnchor);
        _tmpIsAnchor = _tmp != 0;
        final boolean _tmpIsShortVideo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShortVideo);
        _tmpIsShortVideo = _tmp_1 != 0;
        _item = new GiftEntity(_tmpInnerId,_tmpOrderNum,_tmpGiftId,_tmpId,_tmpCoinType,_tmpGiftCode,_tmpName,_tmpImage,_tmpPrice,_tmpType,_tmpSort,_tmpGiftType,_tmpGiftDisguiseType,_tmpLevel,_tmpStatus,_tmpIsEffects,_tmpEffectsFileUrl,_tmpCreateBy,_tmpCreateDate,_tmpUpdateBy,_tmpUpdateDate,_tmpEffectsFileSize,_tmpEffectsFileMd5,_tmpEffectsFilePath,_tmpResIcon,_tmpGiftPosition,_tmpIsAnchor,_tmpIsShortVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GiftEntity> getDisguiseGiftEntityById(final String id) {
    final String _sql = "select * from GiftEntity where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which the = comparison never matches, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "coinType");
      final int _cursorIndexOfGiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftDisguiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftDisguiseType");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffects");
      final int _cursorIndexOfEffectsFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileUrl");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfEffectsFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileSize");
      final int _cursorIndexOfEffectsFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileMd5");
      final int _cursorIndexOfEffectsFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFilePath");
      final int _cursorIndexOfResIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "resIcon");
      final int _cursorIndexOfGiftPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPosition");
      final int _cursorIndexOfIsAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchor");
      final int _cursorIndexOfIsShortVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isShortVideo");
      // This read uses the same row-to-entity mapping as the other readers, so changes to the
      // column list affect it in the same way.
      final List<GiftEntity> _result = new ArrayList<GiftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftEntity _item;
        final Long _tmpInnerId;
        if (_cursor.isNull(_cursorIndexOfInnerId)) {
          _tmpInnerId = null;
        } else {
          _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
        }
        final int _tmpOrderNum;
        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        final String _tmpGiftId;
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null;
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCoinType;
        if (_cursor.isNull(_cursorIndexOfCoinType)) {
          _tmpCoinType = null;
        } else {
          _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
        }
        final String _tmpGiftCode;
        if (_cursor.isNull(_cursorIndexOfGiftCode)) {
          _tmpGiftCode = null;
        } else {
          _tmpGiftCode = _cursor.getString(_cursorIndexOfGiftCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpGiftType;
        _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
        final int _tmpGiftDisguiseType;
        _tmpGiftDisguiseType = _cursor.getInt(_cursorIndexOfGiftDisguiseType);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpIsEffects;
        _tmpIsEffects = _cursor.getInt(_cursorIndexOfIsEffects);
        final String _tmpEffectsFileUrl;
        if (_cursor.isNull(_cursorIndexOfEffectsFileUrl)) {
          _tmpEffectsFileUrl = null;
        } else {
          _tmpEffectsFileUrl = _cursor.getString(_cursorIndexOfEffectsFileUrl);
        }
        final String _tmpCreateBy;
        if (_cursor.isNull(_cursorIndexOfCreateBy)) {
          _tmpCreateBy = null;
        } else {
          _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final String _tmpUpdateBy;
        if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
          _tmpUpdateBy = null;
        } else {
          _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        }
        final String _tmpUpdateDate;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdateDate = null;
        } else {
          _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        final long _tmpEffectsFileSize;
        _tmpEffectsFileSize = _cursor.getLong(_cursorIndexOfEffectsFileSize);
        final String _tmpEffectsFileMd5;
        if (_cursor.isNull(_cursorIndexOfEffectsFileMd5)) {
          _tmpEffectsFileMd5 = null;
        } else {
          _tmpEffectsFileMd5 = _cursor.getString(_cursorIndexOfEffectsFileMd5);
        }
        final String _tmpEffectsFilePath;
        if (_cursor.isNull(_cursorIndexOfEffectsFilePath)) {
          _tmpEffectsFilePath = null;
        } else {
          _tmpEffectsFilePath = _cursor.getString(_cursorIndexOfEffectsFilePath);
        }
        final int _tmpResIcon;
        _tmpResIcon = _cursor.getInt(_cursorIndexOfResIcon);
        final int _tmpGiftPosition;
        _tmpGiftPosition = _cursor.getInt(_cursorIndexOfGiftPosition);
        final boolean _tmpIsAnchor;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAnchor);
        _tmpIsAnchor = _tmp != 0;
        final boolean _tmpIsShortVideo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShortVideo);
        _tmpIsShortVideo = _tmp_1 != 0;
        _item = new GiftEntity(_tmpInnerId,_tmpOrderNum,_tmpGiftId,_tmpId,_tmpCoinType,_tmpGiftCode,_tmpName,_tmpImage,_tmpPrice,_tmpType,_tmpSort,_tmpGiftType,_tmpGiftDisguiseType,_tmpLevel,_tmpStatus,_tmpIsEffects,_tmpEffectsFileUrl,_tmpCreateBy,_tmpCreateDate,_tmpUpdateBy,_tmpUpdateDate,_tmpEffectsFileSize,_tmpEffectsFileMd5,_tmpEffectsFilePath,_tmpResIcon,_tmpGiftPosition,_tmpIsAnchor,_tmpIsShortVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GiftEntity>> getAllLiveDataGift() {
    final String _sql = "select * from GiftEntity";
    // The pooled query is acquired once and reused for every rerun, since it has no arguments to
    // rebind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array of table names tells the tracker which table to watch, and false means each run is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GiftEntity"}, false, new Callable<List<GiftEntity>>() {
      @Override
      public List<GiftEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "coinType");
          final int _cursorIndexOfGiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
          final int _cursorIndexOfGiftDisguiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftDisguiseType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffects");
          final int _cursorIndexOfEffectsFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileUrl");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfEffectsFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileSize");
          final int _cursorIndexOfEffectsFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFileMd5");
          final int _cursorIndexOfEffectsFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "effectsFilePath");
          final int _cursorIndexOfResIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "resIcon");
          final int _cursorIndexOfGiftPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPosition");
          final int _cursorIndexOfIsAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchor");
          final int _cursorIndexOfIsShortVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isShortVideo");
          // The list is sized to the row count again on each run, so a table that grows between
          // invalidations gets a list of the right size.
          final List<GiftEntity> _result = new ArrayList<GiftEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftEntity _item;
            final Long _tmpInnerId;
            if (_cursor.isNull(_cursorIndexOfInnerId)) {
              _tmpInnerId = null;
            } else {
              _tmpInnerId = _cursor.getLong(_cursorIndexOfInnerId);
            }
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final String _tmpGiftId;
            if (_cursor.isNull(_cursorIndexOfGiftId)) {
              _tmpGiftId = null;
            } else {
              _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCoinType;
            if (_cursor.isNull(_cursorIndexOfCoinType)) {
              _tmpCoinType = null;
            } else {
              _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
            }
            final String _tmpGiftCode;
            if (_cursor.isNull(_cursorIndexOfGiftCode)) {
              _tmpGiftCode = null;
            } else {
              _tmpGiftCode = _cursor.getString(_cursorIndexOfGiftCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpGiftType;
            _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
            final int _tmpGiftDisguiseType;
            _tmpGiftDisguiseType = _cursor.getInt(_cursorIndexOfGiftDisguiseType);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpIsEffects;
            _tmpIsEffects = _cursor.getInt(_cursorIndexOfIsEffects);
            final String _tmpEffectsFileUrl;
            if (_cursor.isNull(_cursorIndexOfEffectsFileUrl)) {
              _tmpEffectsFileUrl = null;
            } else {
              _tmpEffectsFileUrl = _cursor.getString(_cursorIndexOfEffectsFileUrl);
            }
            final String _tmpCreateBy;
            if (_cursor.isNull(_cursorIndexOfCreateBy)) {
              _tmpCreateBy = null;
            } else {
              _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            }
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final String _tmpUpdateBy;
            if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
              _tmpUpdateBy = null;
            } else {
              _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            }
            final String _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            final long _tmpEffectsFileSize;
            _tmpEffectsFileSize = _cursor.getLong(_cursorIndexOfEffectsFileSize);
            final String _tmpEffectsFileMd5;
            if (_cursor.isNull(_cursorIndexOfEffectsFileMd5)) {
              _tmpEffectsFileMd5 = null;
            } else {
              _tmpEffectsFileMd5 = _cursor.getString(_cursorIndexOfEffectsFileMd5);
            }
            final String _tmpEffectsFilePath;
            if (_cursor.isNull(_cursorIndexOfEffectsFilePath)) {
              _tmpEffectsFilePath = null;
            } else {
              _tmpEffectsFilePath = _cursor.getString(_cursorIndexOfEffectsFilePath);
            }
            final int _tmpResIcon;
            _tmpResIcon = _cursor.getInt(_cursorIndexOfResIcon);
            final int _tmpGiftPosition;
            _tmpGiftPosition = _cursor.getInt(_cursorIndexOfGiftPosition);
            final boolean _tmpIsAnchor;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnchor);
            _tmpIsAnchor = _tmp != 0;
            final boolean _tmpIsShortVideo;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShortVideo);
            _tmpIsShortVideo = _tmp_1 != 0;
            _item = new GiftEntity(_tmpInnerId,_tmpOrderNum,_tmpGiftId,_tmpId,_tmpCoinType,_tmpGiftCode,_tmpName,_tmpImage,_tmpPrice,_tmpType,_tmpSort,_tmpGiftType,_tmpGiftDisguiseType,_tmpLevel,_tmpStatus,_tmpIsEffects,_tmpEffectsFileUrl,_tmpCreateBy,_tmpCreateDate,_tmpUpdateBy,_tmpUpdateDate,_tmpEffectsFileSize,_tmpEffectsFileMd5,_tmpEffectsFilePath,_tmpResIcon,_tmpGiftPosition,_tmpIsAnchor,_tmpIsShortVideo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays held so that the next
          // invalidation can run the query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps directly to a String, Long, int, long or
   * boolean. No type converter is needed to read or write a GiftEntity.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
