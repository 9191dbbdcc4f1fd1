/*
 * Stores tracking-service definitions and serves them, joined with their connection state, as flat
 * TrackingService values. insertAll, clear and clearDeleted each write inside their own
 * transaction, using an insertion adapter and two reusable delete statements built in the
 * constructor. Every read selects the same eleven columns in the same order and maps them by
 * position into the TrackingService constructor. The two Observable queries run again after either
 * DbTrackingService or DbTrackingServiceConnection changes. The Maybe queries run once per
 * subscription and reach services through challenge or competition link tables.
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

import com.talsatro.perfectgym.data.DbTrackingService;
import com.talsatro.perfectgym.data.TrackingService;
import com.talsatro.perfectgym.data.TrackingServiceConnectionDetails;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DbTrackingServiceDao_Impl implements DbTrackingServiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbTrackingService> __insertionAdapterOfDbTrackingService;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  public DbTrackingServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbTrackingService = new EntityInsertionAdapter<DbTrackingService>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders map to bind indexes 1 to 11. Columns 9 to 11 come from the
        // nested connection details object, flattened into this one row. With OR REPLACE, a clash
        // on an existing key overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `DbTrackingService` (`id`,`timestamp`,`isDeleted`,`type`,`description`,`color`,`iconUrl`,`logoUrl`,`authMethod`,`authUrl`,`redirectUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrackingService value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each nullable string is checked before binding and stored as SQL NULL when absent, so a
        // missing type stays NULL rather than becoming text.
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconUrl());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogoUrl());
        }
        // A null details object binds all three of its columns as NULL. That row is identical to
        // one written from a details object whose three fields are all null.
        final TrackingServiceConnectionDetails _tmpConnectionDetails = value.getConnectionDetails();
        if (_tmpConnectionDetails != null) {
          if (_tmpConnectionDetails.getAuthMethod() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpConnectionDetails.getAuthMethod());
          }
          if (_tmpConnectionDetails.getAuthUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpConnectionDetails.getAuthUrl());
          }
          if (_tmpConnectionDetails.getRedirectUrl() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpConnectionDetails.getRedirectUrl());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbTrackingService";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbTrackingService WHERE isDeleted = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DbTrackingService> trackingServices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the entire batch.
      __insertionAdapterOfDbTrackingService.insert(trackingServices);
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
      // The release runs in finally after endTransaction, so the reusable delete statement is
      // returned even if the delete fails.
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
  public Observable<List<TrackingService>> trackingServicesS() {
    // The LEFT JOIN keeps services that have no connection row; for them isConnected and
    // connectionId come back as NULL. A service with several connection rows appears once for each
    // such row. Only services whose isDeleted is 0 are listed, whatever the connection row's own
    // isDeleted holds.
    final String _sql = "SELECT\n"
            + "        \n"
            + "        DbTrackingService.id,\n"
            + "        type,\n"
            + "        description,\n"
            + "        authMethod,\n"
            + "        authUrl,\n"
            + "        redirectUrl,\n"
            + "        color,\n"
            + "        iconUrl,\n"
            + "        logoUrl,\n"
            + "        isConnected,\n"
            + "        DbTrackingServiceConnection.id as connectionId\n"
            + "    \n"
            + "        FROM DbTrackingService\n"
            + "        LEFT JOIN DbTrackingServiceConnection ON DbTrackingService.id = trackingServiceId\n"
            + "        WHERE DbTrackingService.isDeleted = 0";
    // The query takes no arguments. It is released in the callable's finalize, so it stays held
    // for as long as the Observable is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing both table names makes the stream query again and emit a fresh list after writes to
    // either table; an insertAll on connections, for example, triggers a new emission. The false
    // argument means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"DbTrackingService",
        "DbTrackingServiceConnection"}, new Callable<List<TrackingService>>() {
      @Override
      public List<TrackingService> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, and an empty result gives an empty list rather
          // than null.
          final List<TrackingService> _result = new ArrayList<TrackingService>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackingService _item;
            final long _tmpId;
            // Columns are read by position 0 to 10 in SELECT order. Reordering the SELECT list
            // without changing these indexes would put values into the wrong fields.
            _tmpId = _cursor.getLong(0);
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final String _tmpAuthMethod;
            if (_cursor.isNull(3)) {
              _tmpAuthMethod = null;
            } else {
              _tmpAuthMethod = _cursor.getString(3);
            }
            final String _tmpAuthUrl;
            if (_cursor.isNull(4)) {
              _tmpAuthUrl = null;
            } else {
              _tmpAuthUrl = _cursor.getString(4);
            }
            final String _tmpRedirectUrl;
            if (_cursor.isNull(5)) {
              _tmpRedirectUrl = null;
            } else {
              _tmpRedirectUrl = _cursor.getString(5);
            }
            final String _tmpColor;
            if (_cursor.isNull(6)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(6);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(7)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(7);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(8)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(8);
            }
            final boolean _tmpIsConnected;
            final int _tmp;
            // Unlike the strings, isConnected and connectionId are read without isNull checks, so
            // a LEFT JOIN row with no connection still produces an item. Any nonzero value maps to
            // true: 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(9);
            _tmpIsConnected = _tmp != 0;
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(10);
            // The constructor arguments follow the SELECT order, except that color, iconUrl and
            // logoUrl come after the three auth columns in both places. Keep the two lists
            // aligned.
            _item = new TrackingService(_tmpId,_tmpType,_tmpDescription,_tmpAuthMethod,_tmpAuthUrl,_tmpRedirectUrl,_tmpColor,_tmpIconUrl,_tmpLogoUrl,_tmpIsConnected,_tmpConnectionId);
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
  public Observable<TrackingService> trackingServiceForIdS(final long trackingServiceId) {
    // This query uses the same columns and join as trackingServicesS, narrowed to the single
    // service id bound at the placeholder.
    final String _sql = "SELECT\n"
            + "        \n"
            + "        DbTrackingService.id,\n"
            + "        type,\n"
            + "        description,\n"
            + "        authMethod,\n"
            + "        authUrl,\n"
            + "        redirectUrl,\n"
            + "        color,\n"
            + "        iconUrl,\n"
            + "        logoUrl,\n"
            + "        isConnected,\n"
            + "        DbTrackingServiceConnection.id as connectionId\n"
            + "    \n"
            + "        FROM DbTrackingService\n"
            + "        LEFT JOIN DbTrackingServiceConnection ON DbTrackingService.id = trackingServiceId\n"
            + "        WHERE DbTrackingService.isDeleted = 0 AND DbTrackingService.id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the stream is built. Every query after a table change therefore
    // watches that same id; passing 42 keeps following service 42.
    _statement.bindLong(_argIndex, trackingServiceId);
    return RxRoom.createObservable(__db, false, new String[]{"DbTrackingService",
        "DbTrackingServiceConnection"}, new Callable<TrackingService>() {
      @Override
      public TrackingService call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TrackingService _result;
          // Only the first row is mapped. If several connection rows match, the others are
          // ignored, and the query has no ORDER BY to pick which one comes first.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final String _tmpAuthMethod;
            if (_cursor.isNull(3)) {
              _tmpAuthMethod = null;
            } else {
              _tmpAuthMethod = _cursor.getString(3);
            }
            final String _tmpAuthUrl;
            if (_cursor.isNull(4)) {
              _tmpAuthUrl = null;
            } else {
              _tmpAuthUrl = _cursor.getString(4);
            }
            final String _tmpRedirectUrl;
            if (_cursor.isNull(5)) {
              _tmpRedirectUrl = null;
            } else {
              _tmpRedirectUrl = _cursor.getString(5);
            }
            final String _tmpColor;
            if (_cursor.isNull(6)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(6);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(7)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(7);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(8)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(8);
            }
            final boolean _tmpIsConnected;
            final int _tmp;
            _tmp = _cursor.getInt(9);
            _tmpIsConnected = _tmp != 0;
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(10);
            _result = new TrackingService(_tmpId,_tmpType,_tmpDescription,_tmpAuthMethod,_tmpAuthUrl,_tmpRedirectUrl,_tmpColor,_tmpIconUrl,_tmpLogoUrl,_tmpIsConnected,_tmpConnectionId);
          } else {
            // An unknown id, or one whose service is marked deleted, yields a null result instead
            // of an item.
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

  @Override
  public Maybe<List<TrackingService>> loadChallengeTrackingServices(final long challengeId) {
    // The query starts from DbChallengeTrackingService link rows. The test
    // DbTrackingService.isDeleted = 0 also drops links with no matching service, because NULL = 0
    // is not true, so the first LEFT JOIN behaves like an inner join. Both the service and the
    // link must be undeleted, and the link must belong to the bound challenge.
    final String _sql = "SELECT\n"
            + "        \n"
            + "        DbTrackingService.id,\n"
            + "        type,\n"
            + "        description,\n"
            + "        authMethod,\n"
            + "        authUrl,\n"
            + "        redirectUrl,\n"
            + "        color,\n"
            + "        iconUrl,\n"
            + "        logoUrl,\n"
            + "        isConnected,\n"
            + "        DbTrackingServiceConnection.id as connectionId\n"
            + "    \n"
            + "        FROM DbChallengeTrackingService\n"
            + "        LEFT JOIN DbTrackingService ON DbChallengeTrackingService.trackingServiceId = DbTrackingService.id\n"
            + "        LEFT JOIN DbTrackingServiceConnection ON DbTrackingService.id = DbTrackingServiceConnection.trackingServiceId\n"
            + "            WHERE DbTrackingService.isDeleted = 0\n"
            + "                AND DbChallengeTrackingService.isDeleted = 0\n"
            + "                AND DbChallengeTrackingService.challengeId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, challengeId);
    // Maybe.fromCallable runs the query on each subscription. The callable here always returns a
    // list, possibly empty, so the Maybe emits a value instead of completing empty. Unlike the
    // Observable queries, it does not run again when the tables change.
    return Maybe.fromCallable(new Callable<List<TrackingService>>() {
      @Override
      public List<TrackingService> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty list means the challenge has no undeleted links to undeleted services; it
          // does not mean the query failed.
          final List<TrackingService> _result = new ArrayList<TrackingService>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackingService _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final String _tmpAuthMethod;
            if (_cursor.isNull(3)) {
              _tmpAuthMethod = null;
            } else {
              _tmpAuthMethod = _cursor.getString(3);
            }
            final String _tmpAuthUrl;
            if (_cursor.isNull(4)) {
              _tmpAuthUrl = null;
            } else {
              _tmpAuthUrl = _cursor.getString(4);
            }
            final String _tmpRedirectUrl;
            if (_cursor.isNull(5)) {
              _tmpRedirectUrl = null;
            } else {
              _tmpRedirectUrl = _cursor.getString(5);
            }
            final String _tmpColor;
            if (_cursor.isNull(6)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(6);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(7)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(7);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(8)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(8);
            }
            final boolean _tmpIsConnected;
            final int _tmp;
            _tmp = _cursor.getInt(9);
            _tmpIsConnected = _tmp != 0;
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(10);
            // The column layout is the same as in the other queries, so a change to the SELECT
            // list must be mirrored in every copy of this mapping.
            _item = new TrackingService(_tmpId,_tmpType,_tmpDescription,_tmpAuthMethod,_tmpAuthUrl,_tmpRedirectUrl,_tmpColor,_tmpIconUrl,_tmpLogoUrl,_tmpIsConnected,_tmpConnectionId);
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
  public Maybe<List<TrackingService>> loadCompetitionTrackingServices(final long competitionId) {
    // This mirrors loadChallengeTrackingServices, but it reads DbCompetitionTrackingService links
    // filtered by competitionId. The WHERE test on DbTrackingService.isDeleted likewise discards
    // links whose service row is missing.
    final String _sql = "SELECT \n"
            + "        \n"
            + "        DbTrackingService.id,\n"
            + "        type,\n"
            + "        description,\n"
            + "        authMethod,\n"
            + "        authUrl,\n"
            + "        redirectUrl,\n"
            + "        color,\n"
            + "        iconUrl,\n"
            + "        logoUrl,\n"
            + "        isConnected,\n"
            + "        DbTrackingServiceConnection.id as connectionId\n"
            + "    \n"
            + "        FROM DbCompetitionTrackingService\n"
            + "        LEFT JOIN DbTrackingService ON DbCompetitionTrackingService.trackingServiceId = DbTrackingService.id\n"
            + "        LEFT JOIN DbTrackingServiceConnection ON DbTrackingService.id = DbTrackingServiceConnection.trackingServiceId\n"
            + "            WHERE DbTrackingService.isDeleted = 0\n"
            + "                AND DbCompetitionTrackingService.isDeleted = 0\n"
            + "                AND DbCompetitionTrackingService.competitionId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The competition id is bound when the Maybe is created. Each later subscription reuses the
    // same pooled query with that id.
    _statement.bindLong(_argIndex, competitionId);
    // Each subscription runs the query once and emits a list, which may be empty.
    return Maybe.fromCallable(new Callable<List<TrackingService>>() {
      @Override
      public List<TrackingService> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TrackingService> _result = new ArrayList<TrackingService>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackingService _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final String _tmpAuthMethod;
            if (_cursor.isNull(3)) {
              _tmpAuthMethod = null;
            } else {
              _tmpAuthMethod = _cursor.getString(3);
            }
            final String _tmpAuthUrl;
            if (_cursor.isNull(4)) {
              _tmpAuthUrl = null;
            } else {
              _tmpAuthUrl = _cursor.getString(4);
            }
            final String _tmpRedirectUrl;
            if (_cursor.isNull(5)) {
              _tmpRedirectUrl = null;
            } else {
              _tmpRedirectUrl = _cursor.getString(5);
            }
            final String _tmpColor;
            if (_cursor.isNull(6)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(6);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(7)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(7);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(8)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(8);
            }
            final boolean _tmpIsConnected;
            final int _tmp;
            _tmp = _cursor.getInt(9);
            _tmpIsConnected = _tmp != 0;
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(10);
            _item = new TrackingService(_tmpId,_tmpType,_tmpDescription,_tmpAuthMethod,_tmpAuthUrl,_tmpRedirectUrl,_tmpColor,_tmpIconUrl,_tmpLogoUrl,_tmpIsConnected,_tmpConnectionId);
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
    // MAX over an empty table returns one row holding NULL. That becomes a null result, which
    // Maybe.fromCallable turns into completion without a value. For example, timestamps 100 and
    // 250 give 250.
    final String _sql = "SELECT MAX(timestamp) from DbTrackingService";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        // The pooled query is handed back only when this callable is finalized, so it is held for
        // as long as the Maybe is reachable.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are required because the boolean columns are converted inline and every
   * other column is a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
