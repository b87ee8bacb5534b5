/*
 * Builds the Room database behind ShopDatabase: the SQLite open helper, the schema of the address
 * and recent_address tables, change tracking and the DAO instances. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates or drops the tables and records a schema identity hash.
 * When the file is opened, the helper compares that hash with the one it was given. The DAOs are
 * created lazily, once per database, and shared by all callers.
 */
package com.ixdevia.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixdevia.cache.dao.AddressDao;
import com.ixdevia.cache.dao.AddressDao_Impl;
import com.ixdevia.cache.dao.RecentAddressDao;
import com.ixdevia.cache.dao.RecentAddressDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopDatabase_Impl extends ShopDatabase {
  // Volatile, so the unlocked first read in each DAO getter sees an instance fully built by
  // another thread.
  private volatile AddressDao _addressDao;

  private volatile RecentAddressDao _recentAddressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The hash strings passed to RoomOpenHelper must equal the one written to
    // room_master_table, or opening the file fails Room's identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables use a text addressId as primary key; recent_address stores its coordinates
        // as NOT NULL REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`addressId` TEXT NOT NULL, `mobileNumberCode` TEXT, `country` TEXT, `pinCode` TEXT, `city` TEXT, `mobileNumber` TEXT, `flatNumber` TEXT, `latitude` TEXT, `alternatePhoneCode` TEXT, `alternatePhone` TEXT, `locality` TEXT, `placeId` TEXT, `createdTimeStamp` TEXT, `userId` TEXT, `createdIsoDate` TEXT, `username` TEXT, `addLine1` TEXT, `addLine2` TEXT, `state` TEXT, `userType` TEXT, `landmark` TEXT, `taggedAs` TEXT, `tagged` TEXT, `longitude` TEXT, `IsDefault` TEXT, `cityId` TEXT, `countryId` TEXT, PRIMARY KEY(`addressId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_address` (`addressId` TEXT NOT NULL, `address` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `city` TEXT, `country` TEXT, PRIMARY KEY(`addressId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds this schema's identity hash; INSERT OR REPLACE keeps a single such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'shop-address-recent-address-1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two data tables; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_address`");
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
        // The database is stored and the tracker set up before user callbacks run, so queries
        // those callbacks make already work.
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
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "shop-address-recent-address-1", "shop-address-recent-address-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these two tables are observed for changes.
    return new InvalidationTracker(this, "address", "recent_address");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes run in one transaction, so either both tables are emptied or neither is.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `recent_address`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the main file. VACUUM is skipped while an
      // outer transaction is open, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public RecentAddressDao recentAddressDao() {
    if (_recentAddressDao != null) {
      return _recentAddressDao;
    } else {
      synchronized(this) {
        if(_recentAddressDao == null) {
          _recentAddressDao = new RecentAddressDao_Impl(this);
        }
        return _recentAddressDao;
      }
    }
  }
}
