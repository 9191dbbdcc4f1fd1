/*
 * Stores and reads payment-plan rows in the Room table DbPaymentPlan. An insert-or-replace adapter
 * writes a batch of entities in one transaction, and two shared delete statements empty the table
 * or drop only soft-deleted rows. One read streams the ids of a company's live plans and re-emits
 * when the table changes. The other read gets the newest timestamp across the whole table once per
 * subscription.
 */
package com.talsatro.perfectgym.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatro.perfectgym.data.DbPaymentPlan;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DbPaymentPlanDao_Impl implements DbPaymentPlanDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DbPaymentPlan> __insertionAdapterOfDbPaymentPlan;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  public DbPaymentPlanDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfDbPaymentPlan = new EntityInsertionAdapter<DbPaymentPlan>(db) {
      @Override
      public String createQuery() {
        // Eleven placeholders, bound in the same order as the column list; a conflict on a unique
        // or primary key replaces the stored row.
        return "INSERT OR REPLACE INTO `DbPaymentPlan` (`id`,`companyId`,`name`,`value`,`currencyIso`,`commitmentPeriodMonths`,`commitmentPeriodDays`,`paymentIntervalMonths`,`paymentIntervalDays`,`timestamp`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPaymentPlan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyId());
        // The name, value and currency columns are nullable text; null fields are bound as SQL
        // NULL.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getCurrencyIso() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyIso());
        }
        // The period and interval counts are numeric fields bound directly, so they are never
        // stored as NULL.
        stmt.bindLong(6, value.getCommitmentPeriodMonths());
        stmt.bindLong(7, value.getCommitmentPeriodDays());
        stmt.bindLong(8, value.getPaymentIntervalMonths());
        stmt.bindLong(9, value.getPaymentIntervalDays());
        stmt.bindLong(10, value.getTimestamp());
        final int _tmp;
        // Stored as 1 or 0 to match clearDeleted's isDeleted = 1 and the read's isDeleted = 0.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbPaymentPlan";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbPaymentPlan WHERE isDeleted = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DbPaymentPlan> contacts) {
    db.assertNotSuspendingTransaction();
    // The whole batch commits or rolls back together: endTransaction undoes every row if any
    // insert throws before setTransactionSuccessful.
    db.beginTransaction();
    try {
      __insertionAdapterOfDbPaymentPlan.insert(contacts);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is always
    // freed for the next caller.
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

  @Override
  public void clearDeleted() {
    // Deletes only soft-deleted rows; live plans are untouched.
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
  public Observable<List<Long>> paymentPlansS(final long companyId) {
    // Selects only ids, not whole plans, for the company's rows whose isDeleted is 0.
    final String _sql = "SELECT id FROM DbPaymentPlan WHERE companyId = ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    // Watching DbPaymentPlan makes any insert or delete on that table re-run call() and emit a new
    // id list.
    return RxRoom.createObservable(db, false, new String[]{"DbPaymentPlan"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // The single selected column is read by position 0; a NULL id would become a null
            // element rather than be skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when the Callable is collected, because the Observable
        // reuses it on every re-run.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Long> loadMaxTimestamp() {
    // Takes no company argument: the maximum spans every row in the table, including soft-deleted
    // ones.
    final String _sql = "SELECT MAX(timestamp) from DbPaymentPlan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          // MAX over an empty table still returns one row holding NULL, which becomes null, so the
          // Maybe completes empty instead of emitting.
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
   * All columns map directly, so there are no converters to report.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
