/*
 * Implements the recent-address DAO against a RoomDatabase, turning RecentAddress objects into
 * rows and rows back into objects. The constructor builds one insertion adapter whose SQL and bind
 * order must stay aligned, so placeholder n receives the nth listed column. Writes run that
 * adapter inside an explicit transaction. Reads acquire a pooled query, walk a cursor by column
 * indexes resolved once, and release both in a finally block.
 */
package com.ixdevia.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdevia.cache.entity.RecentAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentAddressDao_Impl implements RecentAddressDao {
  private final RoomDatabase __db;

  // Reused for every insert; holds the INSERT OR REPLACE statement text and the binding of fields
  // to placeholders.
  private final EntityInsertionAdapter<RecentAddress> __insertionAdapterOfRecentAddress;

  public RecentAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentAddress = new EntityInsertionAdapter<RecentAddress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_address` (`addressId`,`address`,`longitude`,`latitude`,`city`,`country`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAddress value) {
        // A null id, address, city or country is bound explicitly as SQL NULL rather than being
        // passed to bindString.
        if (value.addressId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.addressId);
        }
        if (value.address == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.address);
        }
        // Coordinates are primitive doubles, so they are bound without a null check.
        stmt.bindDouble(3, value.longitude);
        stmt.bindDouble(4, value.latitude);
        if (value.city == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.city);
        }
        if (value.country == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.country);
        }
      }
    };
  }

  @Override
  public void insertAddress(RecentAddress address) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, endTransaction runs without setTransactionSuccessful and the write is
    // rolled back; otherwise it commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentAddress.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentAddress> getAllRecentAddress() {
    final String _sql = "SELECT * FROM recent_address";
    // There are zero argument slots because the SQL has no placeholders; the pooled statement must
    // be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once before the loop, so the column order of SELECT * does
      // not matter; a missing column throws here.
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      // The list is sized to the row count; an empty table yields an empty list, never null.
      final List<RecentAddress> _result = new ArrayList<RecentAddress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentAddress _item;
        final String _tmpAddressId;
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpAddressId = null;
        } else {
          _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        // Constructor arguments follow the column order id, address, longitude, latitude, city,
        // country.
        _item = new RecentAddress(_tmpAddressId,_tmpAddress,_tmpLongitude,_tmpLatitude,_tmpCity,_tmpCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to a String or a double.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
