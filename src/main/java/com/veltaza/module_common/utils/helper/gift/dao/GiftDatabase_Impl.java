/*
 * Supplies the concrete GiftDatabase that Room instantiates. It builds the SQLite open helper
 * whose callback creates, validates and drops the GiftEntity table, sets up change tracking for
 * that table, and lazily creates the DAO. On first open, createAllTables runs the CREATE statement
 * and records IDENTITY_HASH in room_master_table. On later opens, RoomOpenHelper checks the stored
 * hash and, where needed, onValidateSchema compares the live table with the expected column list.
 */
package com.veltaza.module_common.utils.helper.gift.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated implementation of GiftDatabase (schema version 1, one table, GiftEntity), in
 * the shape the Room 2.4 compiler writes it. The CREATE statement, the validation columns and
 * GiftEntityDao_Impl's column lists must agree.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftDatabase_Impl extends GiftDatabase {
  /** Schema identity, stored in room_master_table; an existing file with another hash is rebuilt. */
  private static final String IDENTITY_HASH = "8f1693187359ed2eb428bf2c0b0a499e";

  // volatile for the double-checked creation in giftDao.
  private volatile GiftEntityDao _giftEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and must equal the version in GiftDatabase's @Database
    // annotation. If the file on disk has a different version, a migration runs; without one,
    // destructive fallback drops and recreates the table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // NOT NULL columns must be given a value on every insert. innerId is AUTOINCREMENT, so
        // SQLite assigns it when the inserted value is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftEntity` (`innerId` INTEGER PRIMARY KEY AUTOINCREMENT, `orderNum` INTEGER NOT NULL, `giftId` TEXT, `id` TEXT, `coinType` TEXT, `giftCode` TEXT, `name` TEXT, `image` TEXT, `price` TEXT, `type` TEXT, `sort` INTEGER NOT NULL, `giftType` INTEGER NOT NULL, `giftDisguiseType` INTEGER NOT NULL, `level` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isEffects` INTEGER NOT NULL, `effectsFileUrl` TEXT, `createBy` TEXT, `createDate` TEXT, `updateBy` TEXT, `updateDate` TEXT, `effectsFileSize` INTEGER NOT NULL, `effectsFileMd5` TEXT, `effectsFilePath` TEXT, `resIcon` INTEGER NOT NULL, `giftPosition` INTEGER NOT NULL, `isAnchor` INTEGER NOT NULL, `isShortVideo` INTEGER NOT NULL)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE keeps room_master_table at a single row, even when the table is
        // recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)",
            new Object[]{RoomMasterTable.DEFAULT_ID, IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the drop, every registered callback is told about the destructive migration before
        // the tables are rebuilt.
        _db.execSQL("DROP TABLE IF EXISTS `GiftEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // These callbacks run only when the database file is first created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored and change tracking is prepared on this connection before any
        // user onOpen callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration; this schema declares no such
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migration because no triggers were removed.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 28 matches the column count. Each Column holds the name, the type,
        // whether it is NOT NULL, its primary-key position (1 for innerId, 0 for the rest) and its
        // default value.
        final HashMap<String, TableInfo.Column> _columnsGiftEntity = new HashMap<String, TableInfo.Column>(28);
        // innerId is recorded as nullable because the CREATE statement gives it no NOT NULL
        // clause.
        _columnsGiftEntity.put("innerId", new TableInfo.Column("innerId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("giftId", new TableInfo.Column("giftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("coinType", new TableInfo.Column("coinType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("giftCode", new TableInfo.Column("giftCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("giftType", new TableInfo.Column("giftType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("giftDisguiseType", new TableInfo.Column("giftDisguiseType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("isEffects", new TableInfo.Column("isEffects", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("effectsFileUrl", new TableInfo.Column("effectsFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("effectsFileSize", new TableInfo.Column("effectsFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("effectsFileMd5", new TableInfo.Column("effectsFileMd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("effectsFilePath", new TableInfo.Column("effectsFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("resIcon", new TableInfo.Column("resIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("giftPosition", new TableInfo.Column("giftPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("isAnchor", new TableInfo.Column("isAnchor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftEntity.put("isShortVideo", new TableInfo.Column("isShortVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftEntity = new TableInfo("GiftEntity", _columnsGiftEntity, _foreignKeysGiftEntity, _indicesGiftEntity);
        // Reads the columns, foreign keys and indices of the table as it exists in the file.
        final TableInfo _existingGiftEntity = TableInfo.read(_db, "GiftEntity");
        // Any difference in columns, foreign keys or indices returns an invalid result. Room then
        // fails the open with this message showing the expected and the found layout.
        if (! _infoGiftEntity.equals(_existingGiftEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftEntity(com.veltaza.module_common.ui.mvp.modle.GiftEntity).\n"
                  + " Expected:\n" + _infoGiftEntity + "\n"
                  + " Found:\n" + _existingGiftEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration and creates the helper that opens the
    // named file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so change tracking covers only GiftEntity.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GiftEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every row inside a transaction, so observers see a single change.
      _db.execSQL("DELETE FROM `GiftEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint followed by VACUUM shrinks the file. VACUUM cannot run inside an
      // open transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs, so Room can check that each one was provided.
    _typeConvertersMap.put(GiftEntityDao.class, GiftEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this database declares no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public GiftEntityDao giftDao() {
    // Lock-free fast path once the DAO exists.
    if (_giftEntityDao != null) {
      return _giftEntityDao;
    } else {
      synchronized(this) {
        if(_giftEntityDao == null) {
          // Created once per database instance under the lock, so every caller shares one DAO.
          _giftEntityDao = new GiftEntityDao_Impl(this);
        }
        return _giftEntityDao;
      }
    }
  }
}
