/*
 * Implements OffersDao on a RoomDatabase. Writes go through an insertion adapter that turns each
 * Offeres into the parameters of one INSERT OR REPLACE statement. Reads go through a
 * ComputableLiveData that runs the SELECT and maps each cursor row back to an Offeres. The two
 * paths meet in Room's invalidation tracker: a committed insert into the Offeres table notifies
 * the observer that the read registered, which recomputes the list for the LiveData's observers.
 * Reading matches columns by name, but writing matches them by position, so the INSERT column list
 * and the bind order must stay in step.
 */
package com.dranonia.yalla.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.dranonia.yalla.model.Offeres;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class OffersDao_Impl extends OffersDao {
  /**
   * Both paths share this database: the adapter compiles its statement against it, and the read
   * uses it for queries and invalidation tracking.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOfferes;

  public OffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter builds its statement from createQuery and calls bind once for each entity before
    // executing the insert.
    this.__insertionAdapterOfOfferes = new EntityInsertionAdapter<Offeres>(__db) {
      @Override
      public String createQuery() {
        // The statement names 24 columns and has 24 placeholders. Placeholder n receives the value
        // bound at index n in bind, for example storeId at 1 and isfavourite at 24.
        return "INSERT OR REPLACE INTO `Offeres`(`storeId`,`storeName`,`location`,`city`,`zip`,`phone`,`latitude`,`longitude`,`description`,`vendorId`,`categoryId`,`byAdmin`,`timestamp`,`name`,`vendorImage`,`id`,`offerName`,`status`,`image`,`expiryDate`,`distance`,`storeUrl`,`storeType`,`isfavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offeres value) {
        // Parameter indexes start at 1. A null field becomes SQL NULL rather than a string, and
        // getString in loadSOfferes returns null for it again.
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getZip() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZip());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getVendorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVendorId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryId());
        }
        if (value.getByAdmin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getByAdmin());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimestamp());
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        if (value.getVendorImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVendorImage());
        }
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
        if (value.getOfferName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOfferName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImage());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExpiryDate());
        }
        if (value.distance == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.distance);
        }
        if (value.storeUrl == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.storeUrl);
        }
        // storeType is a primitive int, so it is always bound as a number and is never NULL.
        stmt.bindLong(23, value.storeType);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isfavourite ? 1 : 0;
        stmt.bindLong(24, _tmp);
      }
    };
  }

  @Override
  public void insertOfferes(final List<Offeres> offList) {
    // The whole list is written in one transaction, so the insert is all-or-nothing. If any row
    // throws, setTransactionSuccessful is skipped and endTransaction in the finally block rolls
    // back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferes.insert(offList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Offeres>> loadSOfferes() {
    final String _sql = "SELECT * FROM Offeres ORDER BY id DESC";
    // There are zero bind arguments because the SQL has no placeholders. The statement is kept for
    // the LiveData's lifetime so that each recompute can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Offeres>>() {
      private InvalidationTracker.Observer _observer;

      // ComputableLiveData calls compute off the main thread when the LiveData is observed, and
      // again after each invalidate().
      @Override
      protected List<Offeres> compute() {
        // The observer is registered on the first compute and kept in a field, because
        // addWeakObserver holds it only weakly. The field keeps it alive as long as this LiveData
        // exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Offeres") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the Offeres table marks the result stale and triggers a new compute
              // with a fresh query.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by column name, so the column order in the table does not
          // matter. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("storeId");
          final int _cursorIndexOfStoreName = _cursor.getColumnIndexOrThrow("storeName");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfZip = _cursor.getColumnIndexOrThrow("zip");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVendorId = _cursor.getColumnIndexOrThrow("vendorId");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfByAdmin = _cursor.getColumnIndexOrThrow("byAdmin");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfVendorImage = _cursor.getColumnIndexOrThrow("vendorImage");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOfferName = _cursor.getColumnIndexOrThrow("offerName");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiryDate");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfStoreUrl = _cursor.getColumnIndexOrThrow("storeUrl");
          final int _cursorIndexOfStoreType = _cursor.getColumnIndexOrThrow("storeType");
          final int _cursorIndexOfIsfavourite = _cursor.getColumnIndexOrThrow("isfavourite");
          // The list is pre-sized to the row count, and an empty table yields an empty list, not
          // null.
          final List<Offeres> _result = new ArrayList<Offeres>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Offeres _item;
            _item = new Offeres();
            final String _tmpStoreId;
            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            _item.setStoreName(_tmpStoreName);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpZip;
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
            _item.setZip(_tmpZip);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpVendorId;
            _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
            _item.setVendorId(_tmpVendorId);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpByAdmin;
            _tmpByAdmin = _cursor.getString(_cursorIndexOfByAdmin);
            _item.setByAdmin(_tmpByAdmin);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpVendorImage;
            _tmpVendorImage = _cursor.getString(_cursorIndexOfVendorImage);
            _item.setVendorImage(_tmpVendorImage);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpOfferName;
            _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
            _item.setOfferName(_tmpOfferName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpExpiryDate;
            _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            _item.setExpiryDate(_tmpExpiryDate);
            final String _tmpDistance;
            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            _item.distance = _tmpDistance;
            final String _tmpStoreUrl;
            _tmpStoreUrl = _cursor.getString(_cursorIndexOfStoreUrl);
            _item.storeUrl = _tmpStoreUrl;
            final int _tmpStoreType;
            _tmpStoreType = _cursor.getInt(_cursorIndexOfStoreType);
            _item.storeType = _tmpStoreType;
            final boolean _tmpIsfavourite;
            final int _tmp;
            // Any nonzero stored value, such as 1 or 2, reads as true, and 0 reads as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsfavourite);
            _tmpIsfavourite = _tmp != 0;
            _item.isfavourite = _tmpIsfavourite;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in the finally block frees it even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's shared pool only once this object is finalized,
        // because every recompute reuses it until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
