/*
 * Keeps per-activity on or off settings for tracking services in the DbActivityConfiguration
 * table. insertAll replaces clashing rows in one transaction, and clear and clearDeleted remove
 * all rows or only the soft-deleted ones through shared statements. Two live queries join each
 * configuration to its tracking-service activity: one is filtered to a single tracking service,
 * the other covers all of them. Each maps rows to ActivityConfiguration with a decoded activity
 * type. loadMaxTimestamp returns the largest stored timestamp once per subscription.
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

import com.talsatro.perfectgym.data.ActivityConfiguration;
import com.talsatro.perfectgym.data.DbActivityConfiguration;
import com.talsatro.perfectgym.data.DbGoalActivityType;
import com.talsatro.perfectgym.db.RoomConverters;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DbActivityConfigurationDao_Impl implements DbActivityConfigurationDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DbActivityConfiguration> __insertionAdapterOfDbActivityConfiguration;

  /**
   * Decodes the stored integer activityType into a DbGoalActivityType when query rows are mapped.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  public DbActivityConfigurationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDbActivityConfiguration = new EntityInsertionAdapter<DbActivityConfiguration>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that clashes on a unique key overwrite the stored one, so repeated
        // inserts of the same data do not fail.
        return "INSERT OR REPLACE INTO `DbActivityConfiguration` (`id`,`timestamp`,`isDeleted`,`trackingServiceActivityId`,`isTurnedOn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbActivityConfiguration value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getTrackingServiceActivityId());
        final int _tmp_1;
        _tmp_1 = value.isTurnedOn() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbActivityConfiguration";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbActivityConfiguration WHERE isDeleted = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DbActivityConfiguration> activityConfigurations) {
    this.db.assertNotSuspendingTransaction();
    // All rows of one call commit together. If any insert throws, none of them is kept.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfDbActivityConfiguration.insert(activityConfigurations);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void clear() {
    this.db.assertNotSuspendingTransaction();
    // Released in finally after the transaction ends, so the pooled statement goes back even if
    // the delete fails.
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
    // Removes only rows flagged isDeleted = 1, using the same acquire, transaction and release
    // order as clear.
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
  public Observable<List<ActivityConfiguration>> activitiesConfigurationsForTrackingServiceIdS(
      final long trackingServiceId) {
    // The first column is the tracking-service activity id, not the configuration's own id.
    // trackingServiceId, activityType and isTurnedOn are unqualified, so each must stay unique
    // across the two joined tables or the query becomes ambiguous. A row is returned only when
    // neither the configuration nor its activity is soft-deleted. With no ORDER BY, rows come back
    // in whatever order SQLite gives.
    final String _sql = "SELECT DbTrackingServiceActivity.id, trackingServiceId, activityType as type, isTurnedOn\n"
        + "        FROM DbActivityConfiguration\n"
        + "        JOIN DbTrackingServiceActivity ON trackingServiceActivityId = DbTrackingServiceActivity.id\n"
        + "        WHERE DbActivityConfiguration.isDeleted = 0 \n"
        + "        AND trackingServiceId = ?\n"
        + "        AND DbTrackingServiceActivity.isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackingServiceId);
    // The observable runs again and emits whenever either table changes, including changes that
    // belong to other tracking services.
    return RxRoom.<List<ActivityConfiguration>>createObservable(db, false, new String[]{"DbActivityConfiguration","DbTrackingServiceActivity"},new Callable<List<ActivityConfiguration>>() {
      @Override
      public List<ActivityConfiguration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<ActivityConfiguration> _result = new ArrayList<ActivityConfiguration>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityConfiguration _item;
            final long activityId;
            activityId = _cursor.getLong(0);
            final long _tmpTrackingServiceId;
            _tmpTrackingServiceId = _cursor.getLong(1);
            final int typeNum;
            // Columns are read by position, 0 to 3, so the SELECT order must match. The type
            // integer becomes a DbGoalActivityType through the converter.
            typeNum = _cursor.getInt(2);
            final DbGoalActivityType _tmpType;
            _tmpType = __roomConverters.fromIntToDbGoalActivityType(typeNum);
            final boolean _tmpIsTurnedOn;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            // Any nonzero stored value counts as turned on; 1 gives true and 0 gives false.
            _tmpIsTurnedOn = _tmp != 0;
            _item = new ActivityConfiguration(activityId,_tmpTrackingServiceId,_tmpType,_tmpIsTurnedOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at finalization, because every re-run of the observable reuses this bound
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ActivityConfiguration>> activitiesConfigurationsS() {
    // Selects the same columns with the same soft-delete filters as the per-service query, minus
    // the trackingServiceId filter, so every service's configurations come back in one list.
    final String _sql = "SELECT \n"
        + "            DbTrackingServiceActivity.id,\n"
        + "            trackingServiceId,\n"
        + "            activityType as type,\n"
        + "            isTurnedOn\n"
        + "        FROM DbActivityConfiguration\n"
        + "        JOIN DbTrackingServiceActivity ON trackingServiceActivityId = DbTrackingServiceActivity.id\n"
        + "        WHERE DbActivityConfiguration.isDeleted = 0\n"
        + "        AND DbTrackingServiceActivity.isDeleted = 0\n"
        + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the full list again on any change to either joined table.
    return RxRoom.<List<ActivityConfiguration>>createObservable(db, false, new String[]{"DbActivityConfiguration","DbTrackingServiceActivity"},new Callable<List<ActivityConfiguration>>() {
      @Override
      public List<ActivityConfiguration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<ActivityConfiguration> _result = new ArrayList<ActivityConfiguration>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityConfiguration _item;
            final long activityId;
            activityId = _cursor.getLong(0);
            final long _tmpTrackingServiceId;
            _tmpTrackingServiceId = _cursor.getLong(1);
            final int typeNum;
            typeNum = _cursor.getInt(2);
            final DbGoalActivityType _tmpType;
            _tmpType = __roomConverters.fromIntToDbGoalActivityType(typeNum);
            final boolean _tmpIsTurnedOn;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsTurnedOn = _tmp != 0;
            _item = new ActivityConfiguration(activityId,_tmpTrackingServiceId,_tmpType,_tmpIsTurnedOn);
            _result.add(_item);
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

  @Override
  public Maybe<Long> loadMaxTimestamp() {
    final String _sql = "SELECT MAX(timestamp) from DbActivityConfiguration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs once per subscription rather than on table changes. MAX over an empty table gives a
    // single NULL row, so the Maybe completes empty.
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
