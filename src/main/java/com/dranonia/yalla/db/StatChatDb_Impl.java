/*
 * Supplies the concrete StatChatDb that Room opens, with a single Offeres table. createOpenHelper
 * wires a schema-version-1 RoomOpenHelper whose delegate creates, drops and checks that table, and
 * createInvalidationTracker watches the same table. offersDao lazily hands out one OffersDao_Impl
 * bound to this database. When a connection opens, the delegate's onOpen stores it in mDatabase
 * and starts the invalidation tracker before any registered callbacks run, so DAO queries and
 * change observers share that connection.
 */
package com.dranonia.yalla.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class StatChatDb_Impl extends StatChatDb {
  /**
   * Built at most once by offersDao; volatile so a thread that reads it as non-null also sees a
   * fully constructed DAO without taking the lock.
   */
  private volatile OffersDao _offersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version that RoomOpenHelper compares with the on-disk version to choose
    // between creating, migrating or validating; the trailing string is the identity hash it
    // checks against room_master_table.
    SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is nullable TEXT except the primary key id (TEXT NOT NULL) and storeType
        // and isfavourite (INTEGER NOT NULL); validateMigration must describe exactly these
        // columns or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Offeres` (`storeId` TEXT, `storeName` TEXT, `location` TEXT, `city` TEXT, `zip` TEXT, `phone` TEXT, `latitude` TEXT, `longitude` TEXT, `description` TEXT, `vendorId` TEXT, `categoryId` TEXT, `byAdmin` TEXT, `timestamp` TEXT, `name` TEXT, `vendorImage` TEXT, `id` TEXT NOT NULL, `offerName` TEXT, `status` TEXT, `image` TEXT, `expiryDate` TEXT, `distance` TEXT, `storeUrl` TEXT, `storeType` INTEGER NOT NULL, `isfavourite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which must equal the hash passed to RoomOpenHelper
        // below, otherwise Room treats the stored schema as different from this one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7b576626edb368a2dc66f358ca9c9df0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Offeres is dropped; room_master_table's row is overwritten by the INSERT OR REPLACE
        // when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `Offeres`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Skipped when mCallbacks is null; otherwise each registered callback is told of the first
        // creation, in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialised before the callbacks run, so a callback
        // that queries or observes tables already has a working connection and tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Describes the Offeres schema this code expects (24 columns, no foreign keys, no indices)
        // so it can be compared with what TableInfo.read finds after a migration.
        final HashMap<String, TableInfo.Column> _columnsOfferes = new HashMap<String, TableInfo.Column>(24);
        _columnsOfferes.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0));
        _columnsOfferes.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0));
        _columnsOfferes.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsOfferes.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsOfferes.put("zip", new TableInfo.Column("zip", "TEXT", false, 0));
        _columnsOfferes.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsOfferes.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsOfferes.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsOfferes.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsOfferes.put("vendorId", new TableInfo.Column("vendorId", "TEXT", false, 0));
        _columnsOfferes.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsOfferes.put("byAdmin", new TableInfo.Column("byAdmin", "TEXT", false, 0));
        _columnsOfferes.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsOfferes.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsOfferes.put("vendorImage", new TableInfo.Column("vendorImage", "TEXT", false, 0));
        // The last argument is the position within the primary key: 1 makes id the sole key
        // column, and 0 on every other column means it is not part of the key.
        _columnsOfferes.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsOfferes.put("offerName", new TableInfo.Column("offerName", "TEXT", false, 0));
        _columnsOfferes.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsOfferes.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsOfferes.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0));
        _columnsOfferes.put("distance", new TableInfo.Column("distance", "TEXT", false, 0));
        _columnsOfferes.put("storeUrl", new TableInfo.Column("storeUrl", "TEXT", false, 0));
        // true marks NOT NULL; storeType and isfavourite are the only required non-key columns,
        // matching the CREATE TABLE above.
        _columnsOfferes.put("storeType", new TableInfo.Column("storeType", "INTEGER", true, 0));
        _columnsOfferes.put("isfavourite", new TableInfo.Column("isfavourite", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferes = new TableInfo("Offeres", _columnsOfferes, _foreignKeysOfferes, _indicesOfferes);
        final TableInfo _existingOfferes = TableInfo.read(_db, "Offeres");
        // Any difference in column name, type, nullability, key position, foreign keys or indices
        // fails the open, with both descriptions in the message, instead of letting queries run
        // against an unexpected table.
        if (! _infoOfferes.equals(_existingOfferes)) {
          throw new IllegalStateException("Migration didn't properly handle Offeres(com.dranonia.yalla.model.Offeres).\n"
                  + " Expected:\n" + _infoOfferes + "\n"
                  + " Found:\n" + _existingOfferes);
        }
      }
    }, "7b576626edb368a2dc66f358ca9c9df0");
    // The database file name comes from the Room configuration, and the configured factory decides
    // which SQLite helper implementation is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Offeres is the only table tracked, so change notifications come only from writes to it.
    return new InvalidationTracker(this, "Offeres");
  }

  @Override
  public OffersDao offersDao() {
    // The unsynchronised read serves the common case; the second null check inside the lock stops
    // two threads that both saw null from creating two DAOs.
    if (_offersDao != null) {
      return _offersDao;
    } else {
      synchronized(this) {
        if(_offersDao == null) {
          _offersDao = new OffersDao_Impl(this);
        }
        return _offersDao;
      }
    }
  }
}
