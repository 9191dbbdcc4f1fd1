/*
 * Persists DbTrackingServiceConnection rows in a Room database and reports the newest timestamp
 * among them. The constructor builds one insertion adapter and two reusable delete statements over
 * the shared database. insertAll, clear and clearDeleted each run their write inside a single
 * transaction. loadMaxTimestamp only prepares its query, and the query runs when the returned
 * Maybe is subscribed.
 */
package com.talsatro.perfectgym.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatro.perfectgym.data.DbTrackingServiceConnection;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DbTrackingServiceConnectionDao_Impl implements DbTrackingServiceConnectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbTrackingServiceConnection> __insertionAdapterOfDbTrackingServiceConnection;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  public DbTrackingServiceConnectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbTrackingServiceConnection = new EntityInsertionAdapter<DbTrackingServiceConnection>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key with an existing row overwrites it instead
        // of failing, so inserting the same id again updates that row. The placeholder order must
        // match bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `DbTrackingServiceConnection` (`id`,`timestamp`,`isDeleted`,`trackingServiceId`,`isConnected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrackingServiceConnection value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        // Booleans are stored as integers, with true bound as 1 and false as 0. The isDeleted = 1
        // delete statement relies on that encoding.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getTrackingServiceId());
        final int _tmp_1;
        _tmp_1 = value.isConnected() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbTrackingServiceConnection";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbTrackingServiceConnection WHERE isDeleted = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DbTrackingServiceConnection> trackingServicesConnections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the batch.
      __insertionAdapterOfDbTrackingServiceConnection.insert(trackingServicesConnections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally and runs after the transaction ends, so the shared statement
      // is handed back even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clearDeleted() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeleted.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDeleted.release(_stmt);
    }
  }

  @Override
  public Maybe<Long> loadMaxTimestamp() {
    final String _sql = "SELECT MAX(timestamp) from DbTrackingServiceConnection";
    // The pooled query takes no arguments. It is released only in the callable's finalize, so it
    // stays held while the returned Maybe can still be subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // MAX over an empty table still returns one row holding NULL, which lands in the null
          // branch. Maybe.fromCallable turns a null return into completion without a value. For
          // example, timestamps 100 and 250 give 250, and no rows give an empty Maybe.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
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
   * No type converters are needed because the boolean-to-integer conversion is done inline in
   * bind.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
