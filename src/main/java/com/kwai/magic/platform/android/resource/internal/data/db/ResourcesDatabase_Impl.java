/*
 * Builds the Room database that holds one used_resource table and hands out its DAO.
 * createOpenHelper passes a RoomOpenHelper delegate to the configured SQLite helper factory. On
 * first open the delegate creates the schema and records its identity hash. On every open it
 * stores the database and starts the invalidation tracker before any registered callbacks run, and
 * after a migration it checks that the table still has the expected columns and unique index.
 * clearAllTables empties the table, and getResourceDao lazily creates one shared DAO bound to this
 * database.
 */
package com.kwai.magic.platform.android.resource.internal.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.kwai.magic.platform.android.resource.internal.data.db.dao.UsedResourceDao;
import com.kwai.magic.platform.android.resource.internal.data.db.dao.UsedResourceDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourcesDatabase_Impl extends ResourcesDatabase {
  // Created on first use. It is volatile so that the unlocked read in getResourceDao sees a fully
  // built instance once another thread has set it.
  private volatile UsedResourceDao _usedResourceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 1. The first hash string is the same one written into
    // room_master_table in createAllTables below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `used_resource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `materialId` TEXT NOT NULL, `resourceType` INTEGER NOT NULL, `resourceDesc` TEXT, `versionId` TEXT, `extraData` TEXT)");
        // With this unique index a (materialId, resourceType) pair appears at most once, so the
        // DAO's INSERT OR REPLACE with an existing pair replaces that row instead of adding a
        // second one.
        _db.execSQL("CREATE UNIQUE INDEX `index_used_resource_materialId_resourceType` ON `used_resource` (`materialId`, `resourceType`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fb6d338bd99fe8e274e03c9ba42fcf5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `used_resource`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first, so the tracker setup and the callbacks below see it
        // through this instance.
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
        // Removes any full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected schema and compares it with the one read from the database. The
        // expected schema has six columns with id as primary key position 1, no foreign keys, and
        // one unique two-column index. Any difference, such as a missing index or a changed
        // nullability, throws and reports both descriptions.
        final HashMap<String, TableInfo.Column> _columnsUsedResource = new HashMap<String, TableInfo.Column>(6);
        _columnsUsedResource.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsedResource.put("materialId", new TableInfo.Column("materialId", "TEXT", true, 0));
        _columnsUsedResource.put("resourceType", new TableInfo.Column("resourceType", "INTEGER", true, 0));
        _columnsUsedResource.put("resourceDesc", new TableInfo.Column("resourceDesc", "TEXT", false, 0));
        _columnsUsedResource.put("versionId", new TableInfo.Column("versionId", "TEXT", false, 0));
        _columnsUsedResource.put("extraData", new TableInfo.Column("extraData", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsedResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsedResource = new HashSet<TableInfo.Index>(1);
        _indicesUsedResource.add(new TableInfo.Index("index_used_resource_materialId_resourceType", true, Arrays.asList("materialId", "resourceType")));
        final TableInfo _infoUsedResource = new TableInfo("used_resource", _columnsUsedResource, _foreignKeysUsedResource, _indicesUsedResource);
        final TableInfo _existingUsedResource = TableInfo.read(_db, "used_resource");
        if (! _infoUsedResource.equals(_existingUsedResource)) {
          throw new IllegalStateException("Migration didn't properly handle used_resource(com.kwai.magic.platform.android.resource.internal.data.db.entity.UsedResourceRecord).\n"
                  + " Expected:\n" + _infoUsedResource + "\n"
                  + " Found:\n" + _existingUsedResource);
        }
      }
    }, "9fb6d338bd99fe8e274e03c9ba42fcf5", "bf4a44f6edaeadc159e2e43f20c62906");
    // The helper gets the configured name and this callback, so schema creation, hash checks and
    // validation all run when the helper first opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only used_resource and notifies
    // observers after writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "used_resource");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is never reached, so endTransaction in
      // finally rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `used_resource`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint runs. VACUUM then reclaims the freed
      // file space, but only when no outer transaction is still open, because VACUUM cannot run
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UsedResourceDao getResourceDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, and the check
    // inside the lock stops two threads from each creating one.
    if (_usedResourceDao != null) {
      return _usedResourceDao;
    } else {
      synchronized(this) {
        if(_usedResourceDao == null) {
          _usedResourceDao = new UsedResourceDaoImpl(this);
        }
        return _usedResourceDao;
      }
    }
  }
}
