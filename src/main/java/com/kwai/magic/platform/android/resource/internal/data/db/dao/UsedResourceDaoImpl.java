/*
 * Implements the used-resource DAO over the Room database with hand-bound SQL. A record maps to
 * the six used_resource columns in one fixed order: status to id, material id, resource type, nick
 * name to resourceDesc, version id, and file path to extraData. Both read methods rebuild records
 * through this same mapping. Writes run inside a database transaction, and the list query runs
 * only when its Single is subscribed.
 */
package com.kwai.magic.platform.android.resource.internal.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kwai.magic.platform.android.resource.internal.data.db.entity.ResourceRecord;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsedResourceDaoImpl implements UsedResourceDao {
  // The database that every method queries and whose transactions the write methods open.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; it prepares the INSERT OR
  // REPLACE statement and binds a record into it.
  private final EntityInsertionAdapter __insertionAdapterOfResourceRecord;

  public UsedResourceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceRecord = new EntityInsertionAdapter<ResourceRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a status of 0 into NULL, so AUTOINCREMENT assigns a fresh id; a
        // status of 7 is kept and replaces row 7. OR REPLACE also replaces any row that already
        // holds the same materialId and resourceType under the unique index.
        return "INSERT OR REPLACE INTO `used_resource`(`id`,`materialId`,`resourceType`,`resourceDesc`,`versionId`,`extraData`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceRecord value) {
        // Binding positions 1 to 6 follow the column list in the query above. Changing one order
        // without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.getStatus());
        // materialId is NOT NULL in the table and has no default, so binding null here makes the
        // insert fail with a constraint error.
        if (value.getMaterialId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMaterialId());
        }
        stmt.bindLong(3, value.getResourceType());
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getVersionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersionId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ResourceRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `used_resource` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceRecord value) {
        stmt.bindLong(1, value.getStatus());
      }
    };
  }

  @Override
  public ResourceRecord findByMaterialAndType(final String id, final int type) {
    // The unique index allows at most one matching row, and the method returns null when there is
    // none.
    final String _sql = "SELECT * FROM used_resource WHERE resourceType=? and materialId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, type);
    if (id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, so the mapping does not depend on the column
      // order that SELECT * returns; a missing column throws.
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceDesc");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final ResourceRecord _result;
      // Reads only the first row and leaves the result null on an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = new ResourceRecord();
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpMaterialId;
        _tmpMaterialId = _cursor.getString(_cursorIndexOfMaterialId);
        _result.setMaterialId(_tmpMaterialId);
        final int _tmpResourceType;
        _tmpResourceType = _cursor.getInt(_cursorIndexOfResourceType);
        _result.setResourceType(_tmpResourceType);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
        final String _tmpVersionId;
        _tmpVersionId = _cursor.getString(_cursorIndexOfVersionId);
        _result.setVersionId(_tmpVersionId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when reading throws. The cursor is closed and the pooled statement is returned
      // to RoomSQLiteQuery's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<ResourceRecord>> observeByType(final int type) {
    final String _sql = "SELECT * FROM used_resource WHERE resourceType=?";
    // The statement is acquired and bound when observeByType is called, but it is executed only
    // when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    // Each subscription runs the query again on the subscribing thread and emits the rows current
    // at that moment, or an empty list when none match. It does not emit again after later
    // changes.
    return Single.fromCallable(new Callable<List<ResourceRecord>>() {
      @Override
      public List<ResourceRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceDesc");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          // Sizes the list to the row count so it never grows while filling.
          final List<ResourceRecord> _result = new ArrayList<ResourceRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceRecord _item;
            _item = new ResourceRecord();
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMaterialId;
            _tmpMaterialId = _cursor.getString(_cursorIndexOfMaterialId);
            _item.setMaterialId(_tmpMaterialId);
            final int _tmpResourceType;
            _tmpResourceType = _cursor.getInt(_cursorIndexOfResourceType);
            _item.setResourceType(_tmpResourceType);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item.setNickName(_tmpNickName);
            final String _tmpVersionId;
            _tmpVersionId = _cursor.getString(_cursorIndexOfVersionId);
            _item.setVersionId(_tmpVersionId);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement stays bound for every later subscription and is released only when
      // this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByTypeAndIds(final int resourceType, final List<String> materialIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on each call because the IN list needs one placeholder per material id.
    // For ids a and b it ends in "in (?,?)", bound as type, a, b. An empty list gives "in ()",
    // which SQLite accepts and which matches no rows.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE  FROM used_resource WHERE resourceType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and materialId in (");
    // A null list throws here, before any SQL is compiled.
    final int _inputSize = materialIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, resourceType);
    // Material ids take positions 2 onward, after the type at position 1; each null id is bound as
    // NULL.
    _argIndex = 2;
    for (String _item : materialIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution runs inside the transaction. If it throws, the missing
    // setTransactionSuccessful makes endTransaction roll the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ResourceRecord records) {
    __db.assertNotSuspendingTransaction();
    // A failing insert skips setTransactionSuccessful, so endTransaction rolls back and leaves the
    // table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
