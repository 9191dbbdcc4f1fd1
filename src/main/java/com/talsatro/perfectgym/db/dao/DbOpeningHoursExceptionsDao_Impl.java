/*
 * Stores and reads opening-hours exception rows in the Room table DbOpeningHoursExceptions. Writes
 * go through two kinds of statement. One is an insert-or-replace adapter that copies each entity
 * field into a numbered placeholder. The other is a pair of shared delete statements: one empties
 * the table and one removes only rows flagged isDeleted. Reads bind their argument into a pooled
 * RoomSQLiteQuery and wrap it in a Callable. The Observable re-runs that Callable whenever Room
 * reports the table changed, while the Maybe runs it once per subscription. Each write runs inside
 * a transaction on the same RoomDatabase that the reads query.
 */
package com.talsatro.perfectgym.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatro.perfectgym.data.DbOpeningHoursExceptions;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DbOpeningHoursExceptionsDao_Impl implements DbOpeningHoursExceptionsDao {
  private final RoomDatabase db;

  /**
   * Compiles the INSERT OR REPLACE once and binds each entity into it, so a row that conflicts
   * with an existing row's unique or primary key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<DbOpeningHoursExceptions> __insertionAdapterOfDbOpeningHoursExceptions;

  /**
   * Shared statements are compiled once and reused, so every acquire() must be paired with a
   * release() before the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  public DbOpeningHoursExceptionsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfDbOpeningHoursExceptions = new EntityInsertionAdapter<DbOpeningHoursExceptions>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbOpeningHoursExceptions` (`id`,`timestamp`,`isDeleted`,`clubId`,`companyId`,`dateFrom`,`dateUntil`,`isClosed`,`openFrom`,`openUntil`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbOpeningHoursExceptions value) {
        // Placeholder positions must follow the column order written in createQuery; adding or
        // moving a column means renumbering every bind after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        // Booleans are stored as 1 or 0, so a deleted row binds 1, which is exactly what
        // clearDeleted's isDeleted = 1 and the read's isDeleted = 0 filter test against.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getClubId());
        stmt.bindLong(5, value.getCompanyId());
        // Nullable strings go through bindNull so the column holds SQL NULL, and the read path
        // maps that back to null.
        if (value.getDateFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFrom());
        }
        if (value.getDateUntil() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateUntil());
        }
        final int _tmp_1;
        _tmp_1 = value.isClosed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getOpenFrom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpenFrom());
        }
        if (value.getOpenUntil() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOpenUntil());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbOpeningHoursExceptions";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbOpeningHoursExceptions WHERE isDeleted = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DbOpeningHoursExceptions> hours) {
    // Room's guard that fails fast if this blocking call is made inside a suspending transaction
    // it cannot join.
    db.assertNotSuspendingTransaction();
    // All rows share one transaction: if the third of five rows throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the first two as well.
    db.beginTransaction();
    try {
      __insertionAdapterOfDbOpeningHoursExceptions.insert(hours);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Removes only soft-deleted rows, leaving live rows in place; the effect is not undone if the
   * caller later inserts again.
   */
  @Override
  public void clearDeleted() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeleted.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearDeleted.release(_stmt);
    }
  }

  @Override
  public Observable<List<DbOpeningHoursExceptions>> openingHoursExceptionsS(final long clubId) {
    // Returns only the given club's rows that are not soft-deleted.
    final String _sql = "SELECT * FROM DbOpeningHoursExceptions WHERE clubId = ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clubId);
    // With inTransaction false, the query runs outside a transaction; the listed table name tells
    // Room which invalidations re-run call() and emit a fresh list.
    return RxRoom.createObservable(db, false, new String[]{"DbOpeningHoursExceptions"},
        new Callable<List<DbOpeningHoursExceptions>>() {
          @Override
          public List<DbOpeningHoursExceptions> call() throws Exception {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
              // Indexes are looked up by name on each run, and a missing column throws, so the
              // order of columns that SELECT * returns does not matter.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
              final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
              final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "clubId");
              final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
              final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
              final int _cursorIndexOfDateUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUntil");
              final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
              final int _cursorIndexOfOpenFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "openFrom");
              final int _cursorIndexOfOpenUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "openUntil");
              // Sized from the row count; no matching rows yields an empty list, never null.
              final List<DbOpeningHoursExceptions> _result = new ArrayList<DbOpeningHoursExceptions>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final DbOpeningHoursExceptions _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                // Any nonzero stored value reads as true, not just 1.
                _tmpIsDeleted = _tmp != 0;
                final long _tmpClubId;
                _tmpClubId = _cursor.getLong(_cursorIndexOfClubId);
                final long _tmpCompanyId;
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                final String _tmpDateFrom;
                if (_cursor.isNull(_cursorIndexOfDateFrom)) {
                  _tmpDateFrom = null;
                } else {
                  _tmpDateFrom = _cursor.getString(_cursorIndexOfDateFrom);
                }
                final String _tmpDateUntil;
                if (_cursor.isNull(_cursorIndexOfDateUntil)) {
                  _tmpDateUntil = null;
                } else {
                  _tmpDateUntil = _cursor.getString(_cursorIndexOfDateUntil);
                }
                final boolean _tmpIsClosed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsClosed);
                _tmpIsClosed = _tmp_1 != 0;
                final String _tmpOpenFrom;
                if (_cursor.isNull(_cursorIndexOfOpenFrom)) {
                  _tmpOpenFrom = null;
                } else {
                  _tmpOpenFrom = _cursor.getString(_cursorIndexOfOpenFrom);
                }
                final String _tmpOpenUntil;
                if (_cursor.isNull(_cursorIndexOfOpenUntil)) {
                  _tmpOpenUntil = null;
                } else {
                  _tmpOpenUntil = _cursor.getString(_cursorIndexOfOpenUntil);
                }
                _item = new DbOpeningHoursExceptions(_tmpId,_tmpTimestamp,_tmpIsDeleted,_tmpClubId,_tmpCompanyId,_tmpDateFrom,_tmpDateUntil,_tmpIsClosed,_tmpOpenFrom,_tmpOpenUntil);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Only the cursor is closed here; the bound statement must stay alive because the
              // Observable may run call() again.
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // The pooled query is returned only when this Callable is garbage collected, since
            // every re-run reuses the same bound statement.
            _statement.release();
          }
        });
  }

  @Override
  public Maybe<Long> loadMaxTimestamp(final long companyId) {
    // The maximum covers all of the company's rows, including soft-deleted ones, because there is
    // no isDeleted filter.
    final String _sql = "SELECT MAX(timestamp) from DbOpeningHoursExceptions where companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    // Maybe.fromCallable turns a null result into an empty completion. With no rows for the
    // company, MAX yields one row holding NULL, so call() returns null and the Maybe completes
    // without a value.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate query always returns one row, so the else branch is reached only on an
          // empty cursor.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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
   * This DAO maps every column directly, so it needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
