/*
 * Stores challenge attendance rows, each a challenge id with its participant count, in the
 * DbChallengeAttendance table. insertAll writes a list in a single transaction and replaces rows
 * that clash. clear and clearDeleted remove all rows, or only soft-deleted ones, through pooled
 * shared statements. loadMaxTimestamp reads the highest stored timestamp. No query here reads
 * attendance rows back.
 */
package com.talsatro.perfectgym.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatro.perfectgym.data.DbChallengeAttendance;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DbChallengeAttendanceDao_Impl implements DbChallengeAttendanceDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DbChallengeAttendance> __insertionAdapterOfDbChallengeAttendance;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  public DbChallengeAttendanceDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDbChallengeAttendance = new EntityInsertionAdapter<DbChallengeAttendance>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key clash into an overwrite of the stored row rather than an error.
        return "INSERT OR REPLACE INTO `DbChallengeAttendance` (`id`,`timestamp`,`isDeleted`,`challengeId`,`participantsCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbChallengeAttendance value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        // isDeleted is stored as 1 or 0, the form that the isDeleted = 1 filter in clearDeleted
        // matches.
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getChallengeId());
        stmt.bindLong(5, value.getParticipantsCount());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbChallengeAttendance";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbChallengeAttendance WHERE isDeleted = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DbChallengeAttendance> challengesAttendances) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    // One transaction covers the whole list, so a failure on any row rolls back every row of this
    // call.
    try {
      this.__insertionAdapterOfDbChallengeAttendance.insert(challengesAttendances);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void clear() {
    this.db.assertNotSuspendingTransaction();
    // The shared statement is handed back in finally, after endTransaction, so it is released even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clearDeleted() {
    this.db.assertNotSuspendingTransaction();
    // Removes only rows marked isDeleted = 1 and leaves live rows in place.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearDeleted.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfClearDeleted.release(_stmt);
    }
  }

  @Override
  public Maybe<Long> loadMaxTimestamp() {
    final String _sql = "SELECT MAX(timestamp) from DbChallengeAttendance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query once. An empty table makes MAX return NULL, so the Maybe
    // completes without a value. The statement is released when this callable is finalized.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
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
   * Reports an empty list of required converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
