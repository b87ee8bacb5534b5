/*
 * Reads and writes UserAddress rows in the address table through Room. The constructor builds one
 * insertion adapter, one update adapter and four reusable statements over the same RoomDatabase.
 * Each write method runs through one of them inside its own transaction, ended in a finally block
 * so a write that throws is rolled back. Each read method compiles a SELECT, matches every column
 * by name to a UserAddress field, and closes the cursor and releases the query when done. The
 * default flag lives in the IsDefault column, and neither default-setting method touches the
 * other's rows, so moving the default takes makeAddressAsNonDefault first and makeAddressDefault
 * second.
 */
package com.ixdevia.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdevia.cache.entity.UserAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every address column is bound and read as a Java String, so no type converter is involved
 * anywhere in the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  // The one database every adapter and statement below is built on; each public method opens its
  // transactions and runs its queries through it.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and binds a UserAddress into it; it is built once in
  // the constructor and shared by insertAddress and insertAddresses.
  private final EntityInsertionAdapter<UserAddress> __insertionAdapterOfUserAddress;

  // Builds the UPDATE keyed by addressId and binds a UserAddress into it; only update uses it.
  private final EntityDeletionOrUpdateAdapter<UserAddress> __updateAdapterOfUserAddress;

  // Holds the compiled single-row DELETE so repeated deleteByAddressId calls reuse it instead of
  // recompiling; each call acquires it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddressId;

  // Holds the compiled whole-table DELETE used by deleteAllAddresses.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAddresses;

  // Holds the compiled statement that sets IsDefault on one address, used by makeAddressDefault.
  private final SharedSQLiteStatement __preparedStmtOfMakeAddressDefault;

  // Holds the compiled statement that clears IsDefault on every flagged row, used by
  // makeAddressAsNonDefault.
  private final SharedSQLiteStatement __preparedStmtOfMakeAddressAsNonDefault;

  // Only creates the SQL holders; no statement is compiled or run here, since each holder calls
  // its createQuery when it is first acquired.
  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAddress = new EntityInsertionAdapter<UserAddress>(__db) {
      @Override
      public String createQuery() {
        // Lists 27 columns and 27 placeholders in the same order, and bind below fills placeholder
        // n from the field for column n. A row that clashes on a unique or primary key column is
        // deleted and the new row written in its place, so inserting an address that already
        // exists overwrites all its columns instead of throwing.
        return "INSERT OR REPLACE INTO `address` (`addressId`,`mobileNumberCode`,`country`,`pinCode`,`city`,`mobileNumber`,`flatNumber`,`latitude`,`alternatePhoneCode`,`alternatePhone`,`locality`,`placeId`,`createdTimeStamp`,`userId`,`createdIsoDate`,`username`,`addLine1`,`addLine2`,`state`,`userType`,`landmark`,`taggedAs`,`tagged`,`longitude`,`IsDefault`,`cityId`,`countryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAddress value) {
        // Each field is bound by position: a null field becomes SQL NULL, any other value is bound
        // as text. Moving one pair of lines without editing the column list in createQuery would
        // write values into the wrong columns.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.mobileNumberCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mobileNumberCode);
        }
        if (value.country == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.country);
        }
        if (value.pinCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pinCode);
        }
        if (value.city == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.city);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobileNumber);
        }
        if (value.flatNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.flatNumber);
        }
        if (value.latitude == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.latitude);
        }
        if (value.alternatePhoneCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.alternatePhoneCode);
        }
        if (value.alternatePhone == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.alternatePhone);
        }
        if (value.locality == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.locality);
        }
        if (value.placeId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.placeId);
        }
        if (value.createdTimeStamp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.createdTimeStamp);
        }
        if (value.userId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.userId);
        }
        if (value.createdIsoDate == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.createdIsoDate);
        }
        // The name field goes to placeholder 16, which the column list calls username; the read
        // methods map username back to name.
        if (value.name == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.name);
        }
        if (value.addLine1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.addLine1);
        }
        if (value.addLine2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.addLine2);
        }
        if (value.state == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.state);
        }
        if (value.userType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.userType);
        }
        if (value.landmark == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.landmark);
        }
        if (value.taggedAs == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.taggedAs);
        }
        if (value.tagged == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.tagged);
        }
        if (value.longitude == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.longitude);
        }
        // defaultAd is stored in the IsDefault column as text, while the two default-flag
        // statements below write the integer literals 1 and 0 into the same column.
        if (value.defaultAd == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.defaultAd);
        }
        if (value.cityId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.cityId);
        }
        if (value.countryId == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.countryId);
        }
      }
    };
    this.__updateAdapterOfUserAddress = new EntityDeletionOrUpdateAdapter<UserAddress>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 27 set every column and placeholder 28 picks the row. OR ABORT means a
        // constraint clash stops the statement with an exception, and the transaction in update
        // then rolls back.
        return "UPDATE OR ABORT `address` SET `addressId` = ?,`mobileNumberCode` = ?,`country` = ?,`pinCode` = ?,`city` = ?,`mobileNumber` = ?,`flatNumber` = ?,`latitude` = ?,`alternatePhoneCode` = ?,`alternatePhone` = ?,`locality` = ?,`placeId` = ?,`createdTimeStamp` = ?,`userId` = ?,`createdIsoDate` = ?,`username` = ?,`addLine1` = ?,`addLine2` = ?,`state` = ?,`userType` = ?,`landmark` = ?,`taggedAs` = ?,`tagged` = ?,`longitude` = ?,`IsDefault` = ?,`cityId` = ?,`countryId` = ? WHERE `addressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAddress value) {
        // Placeholders 1 to 27 are bound exactly as in the insertion adapter, so the two bind
        // methods must change together when a column is added or moved.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.mobileNumberCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mobileNumberCode);
        }
        if (value.country == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.country);
        }
        if (value.pinCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pinCode);
        }
        if (value.city == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.city);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobileNumber);
        }
        if (value.flatNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.flatNumber);
        }
        if (value.latitude == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.latitude);
        }
        if (value.alternatePhoneCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.alternatePhoneCode);
        }
        if (value.alternatePhone == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.alternatePhone);
        }
        if (value.locality == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.locality);
        }
        if (value.placeId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.placeId);
        }
        if (value.createdTimeStamp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.createdTimeStamp);
        }
        if (value.userId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.userId);
        }
        if (value.createdIsoDate == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.createdIsoDate);
        }
        if (value.name == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.name);
        }
        if (value.addLine1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.addLine1);
        }
        if (value.addLine2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.addLine2);
        }
        if (value.state == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.state);
        }
        if (value.userType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.userType);
        }
        if (value.landmark == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.landmark);
        }
        if (value.taggedAs == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.taggedAs);
        }
        if (value.tagged == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.tagged);
        }
        if (value.longitude == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.longitude);
        }
        if (value.defaultAd == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.defaultAd);
        }
        if (value.cityId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.cityId);
        }
        if (value.countryId == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.countryId);
        }
        // Placeholder 28 is the WHERE key, bound again from id, so addressId is written back with
        // the value it is matched on. A null id binds NULL, and since addressId = NULL is never
        // true in SQL, such an update changes no row.
        if (value.id == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteByAddressId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose addressId equals the bound value; the value is bound per
        // call by deleteByAddressId.
        final String _query = "DELETE FROM address WHERE addressId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAddresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in address goes and the table stays in place.
        final String _query = "DELETE FROM address";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAddressDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on the chosen row only and leaves any row already flagged as it was, so
        // two rows can end up flagged unless makeAddressAsNonDefault ran first.
        final String _query = "UPDATE address SET IsDefault=1 WHERE addressId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAddressAsNonDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no argument and resets every row whose IsDefault equals 1 to 0, so after it runs
        // getDefaultAddress finds nothing until a new default is set.
        final String _query = "UPDATE address SET IsDefault=0 WHERE IsDefault =1";
        return _query;
      }
    };
  }

  // Returns an empty list because every field maps to a String column and needs no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAddress(final UserAddress address) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the insert so the write either commits in full or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAddress.insert(address);
      // Reached only when insert returns normally; if insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committing if it was marked successful and
      // rolling back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAddresses(final ArrayList<UserAddress> addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted with the same compiled statement inside this one transaction, so
      // a failure on the third of five addresses also undoes the first two. An empty list commits
      // nothing.
      __insertionAdapterOfUserAddress.insert(addresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserAddress address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the address and runs the keyed UPDATE; the count of changed rows it returns
      // is not passed on, so a call matching no addressId gives no sign of it.
      __updateAdapterOfUserAddress.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAddressId(final String id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE; it must be given back with release after use, which the
    // finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddressId.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL, so with addressId = NULL never true it deletes no row and
    // does not throw.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The argument is bound before the transaction starts, so only the execution sits inside it.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method drops; a missing id deletes zero
      // rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is freed for the next caller whether or
      // not the delete threw.
      __preparedStmtOfDeleteByAddressId.release(_stmt);
    }
  }

  @Override
  public void deleteAllAddresses() {
    __db.assertNotSuspendingTransaction();
    // The shared statement has no placeholders, so nothing is bound before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAddresses.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in one statement within the transaction; on an empty table it simply
      // affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAddresses.release(_stmt);
    }
  }

  @Override
  public void makeAddressDefault(final String id) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind and release pattern as deleteByAddressId, applied to the IsDefault
    // update.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAddressDefault.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so no address becomes the default.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Only the row with this addressId is flagged; rows flagged before stay flagged, since this
      // statement leaves other rows alone.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAddressDefault.release(_stmt);
    }
  }

  @Override
  public void makeAddressAsNonDefault() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound; the statement's own WHERE clause picks every flagged row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAddressAsNonDefault.acquire();
    __db.beginTransaction();
    try {
      // Clears the flag in one statement, so with three flagged rows all three read 0 once the
      // transaction commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAddressAsNonDefault.release(_stmt);
    }
  }

  @Override
  public List<UserAddress> getAllAddress() {
    // Selects every row with no ORDER BY, so the order of the returned list is whatever SQLite
    // yields.
    final String _sql = "SELECT * FROM address";
    // Gets a pooled query holder for a SQL string with zero bind arguments; the finally block
    // hands it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false takes the cursor as returned instead of a copied one, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a column missing from the
      // result set makes getColumnIndexOrThrow throw instead of reading the wrong column.
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
      final int _cursorIndexOfMobileNumberCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberCode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAlternatePhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePhoneCode");
      final int _cursorIndexOfAlternatePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePhone");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfCreatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimeStamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCreatedIsoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdIsoDate");
      // The username column fills the local that becomes the name field.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfAddLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addLine1");
      final int _cursorIndexOfAddLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addLine2");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
      final int _cursorIndexOfTaggedAs = CursorUtil.getColumnIndexOrThrow(_cursor, "taggedAs");
      final int _cursorIndexOfTagged = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // The IsDefault column fills the local that becomes the defaultAd field.
      final int _cursorIndexOfDefaultAd = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      // Sized to the row count up front so the list need not grow while the loop fills it.
      final List<UserAddress> _result = new ArrayList<UserAddress>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once and an empty table
      // skips the loop.
      while(_cursor.moveToNext()) {
        final UserAddress _item;
        final String _tmpId;
        // Each column is tested with isNull first, so a SQL NULL becomes a Java null and any other
        // value is read as text.
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfAddressId);
        }
        final String _tmpMobileNumberCode;
        if (_cursor.isNull(_cursorIndexOfMobileNumberCode)) {
          _tmpMobileNumberCode = null;
        } else {
          _tmpMobileNumberCode = _cursor.getString(_cursorIndexOfMobileNumberCode);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpPinCode;
        if (_cursor.isNull(_cursorIndexOfPinCode)) {
          _tmpPinCode = null;
        } else {
          _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final String _tmpFlatNumber;
        if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
          _tmpFlatNumber = null;
        } else {
          _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpAlternatePhoneCode;
        if (_cursor.isNull(_cursorIndexOfAlternatePhoneCode)) {
          _tmpAlternatePhoneCode = null;
        } else {
          _tmpAlternatePhoneCode = _cursor.getString(_cursorIndexOfAlternatePhoneCode);
        }
        final String _tmpAlternatePhone;
        if (_cursor.isNull(_cursorIndexOfAlternatePhone)) {
          _tmpAlternatePhone = null;
        } else {
          _tmpAlternatePhone = _cursor.getString(_cursorIndexOfAlternatePhone);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpCreatedTimeStamp;
        if (_cursor.isNull(_cursorIndexOfCreatedTimeStamp)) {
          _tmpCreatedTimeStamp = null;
        } else {
          _tmpCreatedTimeStamp = _cursor.getString(_cursorIndexOfCreatedTimeStamp);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpCreatedIsoDate;
        if (_cursor.isNull(_cursorIndexOfCreatedIsoDate)) {
          _tmpCreatedIsoDate = null;
        } else {
          _tmpCreatedIsoDate = _cursor.getString(_cursorIndexOfCreatedIsoDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddLine1;
        if (_cursor.isNull(_cursorIndexOfAddLine1)) {
          _tmpAddLine1 = null;
        } else {
          _tmpAddLine1 = _cursor.getString(_cursorIndexOfAddLine1);
        }
        final String _tmpAddLine2;
        if (_cursor.isNull(_cursorIndexOfAddLine2)) {
          _tmpAddLine2 = null;
        } else {
          _tmpAddLine2 = _cursor.getString(_cursorIndexOfAddLine2);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        final String _tmpLandmark;
        if (_cursor.isNull(_cursorIndexOfLandmark)) {
          _tmpLandmark = null;
        } else {
          _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
        }
        final String _tmpTaggedAs;
        if (_cursor.isNull(_cursorIndexOfTaggedAs)) {
          _tmpTaggedAs = null;
        } else {
          _tmpTaggedAs = _cursor.getString(_cursorIndexOfTaggedAs);
        }
        final String _tmpTagged;
        if (_cursor.isNull(_cursorIndexOfTagged)) {
          _tmpTagged = null;
        } else {
          _tmpTagged = _cursor.getString(_cursorIndexOfTagged);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpDefaultAd;
        if (_cursor.isNull(_cursorIndexOfDefaultAd)) {
          _tmpDefaultAd = null;
        } else {
          _tmpDefaultAd = _cursor.getString(_cursorIndexOfDefaultAd);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        // Arguments go to the UserAddress constructor by position, with _tmpDefaultAd placed
        // before _tmpLongitude, not in column order, so any change to that constructor's parameter
        // order must be matched here and in getDefaultAddress.
        _item = new UserAddress(_tmpId,_tmpMobileNumberCode,_tmpCountry,_tmpPinCode,_tmpCity,_tmpMobileNumber,_tmpFlatNumber,_tmpLatitude,_tmpAlternatePhoneCode,_tmpAlternatePhone,_tmpLocality,_tmpPlaceId,_tmpCreatedTimeStamp,_tmpUserId,_tmpCreatedIsoDate,_tmpName,_tmpAddLine1,_tmpAddLine2,_tmpState,_tmpUserType,_tmpLandmark,_tmpTaggedAs,_tmpTagged,_tmpDefaultAd,_tmpLongitude,_tmpCityId,_tmpCountryId);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so neither leaks when a column
      // lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserAddress getDefaultAddress() {
    // Matches every flagged row, but only the first returned is used, and with no ORDER BY which
    // of several flagged rows comes first is not fixed.
    final String _sql = "SELECT * FROM address WHERE IsDefault=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
      final int _cursorIndexOfMobileNumberCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberCode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAlternatePhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePhoneCode");
      final int _cursorIndexOfAlternatePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePhone");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfCreatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimeStamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCreatedIsoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdIsoDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfAddLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addLine1");
      final int _cursorIndexOfAddLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addLine2");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
      final int _cursorIndexOfTaggedAs = CursorUtil.getColumnIndexOrThrow(_cursor, "taggedAs");
      final int _cursorIndexOfTagged = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDefaultAd = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final UserAddress _result;
      // Reads only the first matching row; any other flagged rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfAddressId);
        }
        final String _tmpMobileNumberCode;
        if (_cursor.isNull(_cursorIndexOfMobileNumberCode)) {
          _tmpMobileNumberCode = null;
        } else {
          _tmpMobileNumberCode = _cursor.getString(_cursorIndexOfMobileNumberCode);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpPinCode;
        if (_cursor.isNull(_cursorIndexOfPinCode)) {
          _tmpPinCode = null;
        } else {
          _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final String _tmpFlatNumber;
        if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
          _tmpFlatNumber = null;
        } else {
          _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpAlternatePhoneCode;
        if (_cursor.isNull(_cursorIndexOfAlternatePhoneCode)) {
          _tmpAlternatePhoneCode = null;
        } else {
          _tmpAlternatePhoneCode = _cursor.getString(_cursorIndexOfAlternatePhoneCode);
        }
        final String _tmpAlternatePhone;
        if (_cursor.isNull(_cursorIndexOfAlternatePhone)) {
          _tmpAlternatePhone = null;
        } else {
          _tmpAlternatePhone = _cursor.getString(_cursorIndexOfAlternatePhone);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpCreatedTimeStamp;
        if (_cursor.isNull(_cursorIndexOfCreatedTimeStamp)) {
          _tmpCreatedTimeStamp = null;
        } else {
          _tmpCreatedTimeStamp = _cursor.getString(_cursorIndexOfCreatedTimeStamp);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpCreatedIsoDate;
        if (_cursor.isNull(_cursorIndexOfCreatedIsoDate)) {
          _tmpCreatedIsoDate = null;
        } else {
          _tmpCreatedIsoDate = _cursor.getString(_cursorIndexOfCreatedIsoDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddLine1;
        if (_cursor.isNull(_cursorIndexOfAddLine1)) {
          _tmpAddLine1 = null;
        } else {
          _tmpAddLine1 = _cursor.getString(_cursorIndexOfAddLine1);
        }
        final String _tmpAddLine2;
        if (_cursor.isNull(_cursorIndexOfAddLine2)) {
          _tmpAddLine2 = null;
        } else {
          _tmpAddLine2 = _cursor.getString(_cursorIndexOfAddLine2);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        final String _tmpLandmark;
        if (_cursor.isNull(_cursorIndexOfLandmark)) {
          _tmpLandmark = null;
        } else {
          _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
        }
        final String _tmpTaggedAs;
        if (_cursor.isNull(_cursorIndexOfTaggedAs)) {
          _tmpTaggedAs = null;
        } else {
          _tmpTaggedAs = _cursor.getString(_cursorIndexOfTaggedAs);
        }
        final String _tmpTagged;
        if (_cursor.isNull(_cursorIndexOfTagged)) {
          _tmpTagged = null;
        } else {
          _tmpTagged = _cursor.getString(_cursorIndexOfTagged);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpDefaultAd;
        if (_cursor.isNull(_cursorIndexOfDefaultAd)) {
          _tmpDefaultAd = null;
        } else {
          _tmpDefaultAd = _cursor.getString(_cursorIndexOfDefaultAd);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        // Built with the same positional argument order as in getAllAddress.
        _result = new UserAddress(_tmpId,_tmpMobileNumberCode,_tmpCountry,_tmpPinCode,_tmpCity,_tmpMobileNumber,_tmpFlatNumber,_tmpLatitude,_tmpAlternatePhoneCode,_tmpAlternatePhone,_tmpLocality,_tmpPlaceId,_tmpCreatedTimeStamp,_tmpUserId,_tmpCreatedIsoDate,_tmpName,_tmpAddLine1,_tmpAddLine2,_tmpState,_tmpUserType,_tmpLandmark,_tmpTaggedAs,_tmpTagged,_tmpDefaultAd,_tmpLongitude,_tmpCityId,_tmpCountryId);
      } else {
        // No row has IsDefault equal to 1, so the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    // COUNT(*) always yields exactly one row, holding 0 for an empty table, so a table with three
    // addresses gives 3.
    final String _sql = "SELECT COUNT(*) FROM address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count sits in column 0 of that single row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Only reached if the cursor has no row at all; it keeps the result at 0 instead of
        // reading past the end.
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even when reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }
}
