/*
 * Stores challenge records in a local SQLite table through Room and reads them back as rows shaped
 * for display. Writes use one batch insert-or-replace adapter and two shared delete statements,
 * and each write runs in its own transaction on the shared database. Each read binds its arguments
 * up front, converting the current time to a string with the converter. It then returns a Maybe
 * whose callable opens a cursor, maps the rows into result objects and closes the cursor.
 * Challenges are sorted into active, available, past or single-detail views by joining against
 * join, progress, participant, attendance and tracking-service tables, and rows flagged as deleted
 * are left out.
 */
package com.talsatro.perfectgym.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatro.perfectgym.data.ActiveChallenge;
import com.talsatro.perfectgym.data.AvailableChallenge;
import com.talsatro.perfectgym.data.Challenge;
import com.talsatro.perfectgym.data.DbChallenge;
import com.talsatro.perfectgym.data.PastChallenge;
import com.talsatro.perfectgym.db.RoomConverters;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

/**
 * Implements the challenge DAO on top of one RoomDatabase; every method below goes through the
 * database handle and statement holders built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbChallengeDao_Impl implements DbChallengeDao {
  // Turns the Instant passed to the read methods into the string that is bound into each time
  // comparison, so the SQL compares stored dates against that string form.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Database shared by the adapter, the shared statements and every query callable; transactions
  // and cursors are all opened on it.
  private final RoomDatabase __db;

  // Reusable insert-or-replace writer for whole DbChallenge rows, used only by insertAll.
  private final EntityInsertionAdapter<DbChallenge> __insertionAdapterOfDbChallenge;

  // Shared "delete every challenge" statement; it is acquired and released around each clear call
  // so one compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Shared statement that deletes only the rows whose isDeleted flag is stored as 1.
  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  // Builds the three write helpers once per DAO; none of them opens a transaction on its own, so
  // the public methods wrap them.
  public DbChallengeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbChallenge = new EntityInsertionAdapter<DbChallenge>(__db) {
      @Override
      public String createQuery() {
        // A row whose unique key clashes with an existing one is replaced rather than rejected, so
        // re-inserting a challenge updates it in place; the column order here fixes the bind
        // positions 1 to 18 used below.
        return "INSERT OR REPLACE INTO `DbChallenge` (`id`,`timestamp`,`isDeleted`,`name`,`description`,`iconUrl`,`startDate`,`endDate`,`signUpDueDateUtc`,`targetActivityType`,`targetActivityValue`,`targetActivityDailyLimitValue`,`durationInDays`,`regulations`,`prizes`,`prizePoints`,`companyId`,`participantsLimit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the 18 placeholders in column order; nullable object fields are
      // bound as SQL NULL, while primitive fields such as id, timestamp, targetActivityValue,
      // durationInDays, prizePoints and companyId are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, DbChallenge value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        // Stores the flag as 1 or 0, which is the form the clearDeleted statement and every read
        // filter (isDeleted = 0) compare against.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconUrl());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndDate());
        }
        if (value.getSignUpDueDateUtc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignUpDueDateUtc());
        }
        if (value.getTargetActivityType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTargetActivityType());
        }
        stmt.bindLong(11, value.getTargetActivityValue());
        // The daily limit is a boxed number, so it is checked for null first and only unboxed into
        // bindLong when present; participantsLimit at position 18 works the same way.
        if (value.getTargetActivityDailyLimitValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTargetActivityDailyLimitValue());
        }
        stmt.bindLong(13, value.getDurationInDays());
        if (value.getRegulations() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRegulations());
        }
        if (value.getPrizes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrizes());
        }
        stmt.bindLong(16, value.getPrizePoints());
        stmt.bindLong(17, value.getCompanyId());
        if (value.getParticipantsLimit() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getParticipantsLimit());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbChallenge";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbChallenge WHERE isDeleted = 1";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either all rows are written or, if any insert
  // throws, setTransactionSuccessful is skipped and endTransaction rolls every row back; an empty
  // list commits nothing.
  @Override
  public void insertAll(final List<DbChallenge> dbChallenges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert-or-replace once per element in list order, so if two elements clash on the
      // same key the later one wins.
      __insertionAdapterOfDbChallenge.insert(dbChallenges);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed; it commits only if
      // the line above was reached.
      __db.endTransaction();
    }
  }

  // Removes every challenge row, deleted or not, inside a transaction.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction opens; the release in the finally block
    // hands it back even if the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Removes only rows already flagged as deleted, leaving live challenges in place; the statement
  // is acquired and released the same way as in clear.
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

  // Loads one challenge with the current user's join, progress, leaderboard position and
  // attendance for it, plus a computed type label; the Maybe completes empty when no live
  // challenge has that id.
  @Override
  public Maybe<Challenge> loadChallenge(final long challengeId, final Instant currentTime) {
    // The type CASE is checked top to bottom. For example, with a join whose end date is before
    // now the row is Ended; a join that is not canceled, ends after now and has completion 40
    // becomes Active; no join and a sign-up due date after now gives Available; no join and a past
    // sign-up date falls through to Unknown. A completion of 100 or more is caught by Ended first,
    // so the Active branch never sees it.
    final String _sql = "SELECT DbChallenge.id, name, DbChallenge.description, prizes, prizePoints, regulations, startDate,\n            CASE\n                WHEN DbChallengeJoin.challengeId IS NOT NULL THEN DbChallengeJoin.endDate\n                ELSE signUpDueDateUtc\n            END as 'endDate',\n            targetActivityType, targetActivityValue, targetActivityDailyLimitValue, durationInDays, activityValue,\n            DbChallengeProgress.completionPercentage, DbChallengeProgress.completedInDays,\n            DbChallengeParticipant.position as leaderboardPosition, DbChallengeAttendance.participantsCount,\n            participantsLimit, DbChallengeJoin.id as challengeJoinId,\n            DbTrackingService.iconUrl as joinedTrackingServiceIconUrl,\n            CASE\n                WHEN\n                    ((DbChallengeJoin.challengeId IS NOT NULL\n                        AND (DbChallengeJoin.endDate < ? OR DbChallengeProgress.completionPercentage >= 100))\n                    OR DbChallengeJoin.isCanceled = 1)\n                    AND DbChallenge.isDeleted = 0\n                    then 'Ended'\n                WHEN\n                    DbChallengeJoin.isCanceled = 0\n                    AND DbChallengeJoin.endDate > ?\n                    AND DbChallenge.isDeleted = 0\n                    then 'Active'\n                WHEN\n                    signUpDueDateUtc > ?\n                    AND DbChallengeJoin.challengeId IS NULL\n                    AND DbChallenge.isDeleted = 0\n                    then 'Available'\n                ELSE 'Unknown'\n            END as 'type'\n            FROM DbChallenge\n            LEFT JOIN DbChallengeJoin\n                ON DbChallengeJoin.challengeId = ? AND DbChallengeJoin.isDeleted = 0\n            LEFT JOIN DbTrackingService\n                ON DbChallengeJoin.trackingServiceId = DbTrackingService.id AND DbTrackingService.isDeleted = 0\n            LEFT JOIN DbChallengeProgress\n                ON DbChallengeProgress.challengeId = ? AND DbChallengeProgress.isDeleted = 0\n            LEFT JOIN DbChallengeParticipant\n                ON DbChallengeParticipant.challengeId = ?\n                AND DbChallengeParticipant.isDeleted = 0\n                AND accountId = (SELECT DbAccount.id FROM DbAccount WHERE isDeleted = 0 LIMIT 1)\n            LEFT JOIN DbChallengeAttendance\n                ON DbChallengeAttendance.challengeId = ? AND DbChallengeAttendance.isDeleted = 0\n            WHERE DbChallenge.id = ?\n            AND DbChallenge.isDeleted = 0";
    // The 8 is the placeholder count: three current-time slots followed by five challenge-id
    // slots, which must match the bind order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // The same current time is converted and bound three times, once for each time comparison in
    // the type CASE; a null converter result is bound as NULL, which makes those comparisons
    // false.
    final String _tmp = __roomConverters.instantToString(currentTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.instantToString(currentTime);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = __roomConverters.instantToString(currentTime);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    // The challenge id fills the join, progress, participant and attendance join conditions and
    // the final WHERE, so every joined table is limited to this one challenge.
    _statement.bindLong(_argIndex, challengeId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, challengeId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, challengeId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, challengeId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, challengeId);
    // The query runs only when the Maybe is subscribed, and it runs again on each subscription
    // because the bound statement is kept rather than released after the call.
    return Maybe.fromCallable(new Callable<Challenge>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Challenge call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Challenge _result;
          // Only the first row is read; if several non-deleted join rows match this challenge, the
          // extra result rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final String _tmpPrizes;
            if (_cursor.isNull(3)) {
              _tmpPrizes = null;
            } else {
              _tmpPrizes = _cursor.getString(3);
            }
            final long _tmpPrizePoints;
            _tmpPrizePoints = _cursor.getLong(4);
            final String _tmpRegulations;
            if (_cursor.isNull(5)) {
              _tmpRegulations = null;
            } else {
              _tmpRegulations = _cursor.getString(5);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(6)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(6);
            }
            final String _tmpEndDate;
            // Column 7 is the CASE result: the join's end date when the user has joined, otherwise
            // the sign-up due date.
            if (_cursor.isNull(7)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(7);
            }
            final String _tmpTargetActivityType;
            if (_cursor.isNull(8)) {
              _tmpTargetActivityType = null;
            } else {
              _tmpTargetActivityType = _cursor.getString(8);
            }
            final int _tmpTargetActivityValue;
            _tmpTargetActivityValue = _cursor.getInt(9);
            final Integer _tmpTargetActivityDailyLimitValue;
            if (_cursor.isNull(10)) {
              _tmpTargetActivityDailyLimitValue = null;
            } else {
              _tmpTargetActivityDailyLimitValue = _cursor.getInt(10);
            }
            final int _tmpDurationInDays;
            _tmpDurationInDays = _cursor.getInt(11);
            final Integer _tmpActivityValue;
            if (_cursor.isNull(12)) {
              _tmpActivityValue = null;
            } else {
              _tmpActivityValue = _cursor.getInt(12);
            }
            final Integer _tmpCompletionPercentage;
            if (_cursor.isNull(13)) {
              _tmpCompletionPercentage = null;
            } else {
              _tmpCompletionPercentage = _cursor.getInt(13);
            }
            final Integer _tmpCompletedInDays;
            if (_cursor.isNull(14)) {
              _tmpCompletedInDays = null;
            } else {
              _tmpCompletedInDays = _cursor.getInt(14);
            }
            final Integer _tmpLeaderboardPosition;
            if (_cursor.isNull(15)) {
              _tmpLeaderboardPosition = null;
            } else {
              _tmpLeaderboardPosition = _cursor.getInt(15);
            }
            final Integer _tmpParticipantsCount;
            if (_cursor.isNull(16)) {
              _tmpParticipantsCount = null;
            } else {
              _tmpParticipantsCount = _cursor.getInt(16);
            }
            final Integer _tmpParticipantsLimit;
            if (_cursor.isNull(17)) {
              _tmpParticipantsLimit = null;
            } else {
              _tmpParticipantsLimit = _cursor.getInt(17);
            }
            final Long _tmpChallengeJoinId;
            if (_cursor.isNull(18)) {
              _tmpChallengeJoinId = null;
            } else {
              _tmpChallengeJoinId = _cursor.getLong(18);
            }
            final String _tmpJoinedTrackingServiceIconUrl;
            if (_cursor.isNull(19)) {
              _tmpJoinedTrackingServiceIconUrl = null;
            } else {
              _tmpJoinedTrackingServiceIconUrl = _cursor.getString(19);
            }
            // Holds the Ended, Active, Available or Unknown label computed by the query.
            final String _tmpType;
            if (_cursor.isNull(20)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(20);
            }
            _result = new Challenge(_tmpId,_tmpName,_tmpDescription,_tmpPrizes,_tmpPrizePoints,_tmpRegulations,_tmpStartDate,_tmpEndDate,_tmpTargetActivityType,_tmpTargetActivityValue,_tmpTargetActivityDailyLimitValue,_tmpDurationInDays,_tmpActivityValue,_tmpCompletionPercentage,_tmpCompletedInDays,_tmpLeaderboardPosition,_tmpParticipantsCount,_tmpParticipantsLimit,_tmpChallengeJoinId,_tmpJoinedTrackingServiceIconUrl,_tmpType);
          }  else  {
            // A null result makes Maybe.fromCallable complete without a value instead of emitting.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Lists the challenges the user has joined that are still running, soonest-ending first.
  @Override
  public Maybe<List<ActiveChallenge>> loadActiveChallenges(final Instant currentTime) {
    // The INNER JOIN keeps only challenges with a non-deleted join row. Because
    // completionPercentage < 100 is tested on a LEFT JOIN column, a challenge with no progress row
    // has NULL there and is excluded, as is one whose join ends at or before the bound time.
    final String _sql = "SELECT DbChallenge.id, name, DbChallengeJoin.endDate, DbChallengeProgress.completionPercentage,\n            DbChallengeParticipant.position as leaderboardPosition, DbChallengeAttendance.participantsCount\n            FROM DbChallenge\n            LEFT JOIN DbChallengeProgress\n                ON DbChallengeProgress.challengeId = DbChallenge.id AND DbChallengeProgress.isDeleted = 0\n            LEFT JOIN DbChallengeParticipant ON DbChallengeParticipant.challengeId = DbChallenge.id\n                AND DbChallengeParticipant.isDeleted = 0\n                AND accountId = (SELECT DbAccount.id FROM DbAccount WHERE isDeleted = 0 LIMIT 1)\n            LEFT JOIN DbChallengeAttendance\n                ON DbChallengeAttendance.challengeId = DbChallenge.id AND DbChallengeAttendance.isDeleted = 0\n            INNER JOIN DbChallengeJoin\n                ON DbChallenge.id = DbChallengeJoin.challengeId AND DbChallengeJoin.isDeleted = 0\n            WHERE\n                DbChallengeJoin.isCanceled = 0\n                AND DbChallengeJoin.endDate > ?\n                AND DbChallengeProgress.completionPercentage < 100\n                AND DbChallenge.isDeleted = 0\n            ORDER BY DbChallengeJoin.endDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A single placeholder, the current time, is compared against the join's end date.
    final String _tmp = __roomConverters.instantToString(currentTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return Maybe.fromCallable(new Callable<List<ActiveChallenge>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ActiveChallenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor count presizes the list; an empty result still emits an empty list rather
          // than completing empty.
          final List<ActiveChallenge> _result = new ArrayList<ActiveChallenge>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActiveChallenge _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(2)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(2);
            }
            final Integer _tmpCompletionPercentage;
            if (_cursor.isNull(3)) {
              _tmpCompletionPercentage = null;
            } else {
              _tmpCompletionPercentage = _cursor.getInt(3);
            }
            final Integer _tmpLeaderboardPosition;
            if (_cursor.isNull(4)) {
              _tmpLeaderboardPosition = null;
            } else {
              _tmpLeaderboardPosition = _cursor.getInt(4);
            }
            final int _tmpParticipantsCount;
            // Read as a primitive, unlike the nullable columns before it, so no null check is made
            // for the attendance count.
            _tmpParticipantsCount = _cursor.getInt(5);
            _item = new ActiveChallenge(_tmpId,_tmpName,_tmpEndDate,_tmpCompletionPercentage,_tmpLeaderboardPosition,_tmpParticipantsCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Lists challenges the user has not joined whose sign-up deadline is still ahead, earliest
  // deadline first.
  @Override
  public Maybe<List<AvailableChallenge>> loadAvailableChallenges(final Instant currentTime) {
    // The LEFT JOIN plus the IS NULL test keeps only challenges with no non-deleted join row; a
    // sign-up date equal to the bound time is excluded because the test is strictly greater.
    final String _sql = "SELECT DbChallenge.id, name, DbChallenge.targetActivityType, DbChallenge.targetActivityValue,\n            DbChallenge.durationInDays, DbChallenge.signUpDueDateUtc, participantsLimit,\n            DbChallengeAttendance.participantsCount\n            FROM DbChallenge\n            LEFT JOIN DbChallengeAttendance\n                ON DbChallengeAttendance.challengeId = DbChallenge.id AND DbChallengeAttendance.isDeleted = 0\n            LEFT JOIN DbChallengeJoin\n                ON DbChallenge.id = DbChallengeJoin.challengeId AND DbChallengeJoin.isDeleted = 0\n            WHERE\n                signUpDueDateUtc > ?\n                AND DbChallengeJoin.challengeId IS NULL\n                AND DbChallenge.isDeleted = 0\n            ORDER BY DbChallenge.signUpDueDateUtc ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __roomConverters.instantToString(currentTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return Maybe.fromCallable(new Callable<List<AvailableChallenge>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AvailableChallenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each cursor row becomes one AvailableChallenge in query order, so the deadline
          // ordering from SQL is kept.
          final List<AvailableChallenge> _result = new ArrayList<AvailableChallenge>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AvailableChallenge _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpTargetActivityType;
            if (_cursor.isNull(2)) {
              _tmpTargetActivityType = null;
            } else {
              _tmpTargetActivityType = _cursor.getString(2);
            }
            final int _tmpTargetActivityValue;
            _tmpTargetActivityValue = _cursor.getInt(3);
            final int _tmpDurationInDays;
            _tmpDurationInDays = _cursor.getInt(4);
            final String _tmpSignUpDueDateUtc;
            if (_cursor.isNull(5)) {
              _tmpSignUpDueDateUtc = null;
            } else {
              _tmpSignUpDueDateUtc = _cursor.getString(5);
            }
            final Integer _tmpParticipantsLimit;
            if (_cursor.isNull(6)) {
              _tmpParticipantsLimit = null;
            } else {
              _tmpParticipantsLimit = _cursor.getInt(6);
            }
            final int _tmpParticipantsCount;
            // The attendance count is read as a primitive int, with no null check.
            _tmpParticipantsCount = _cursor.getInt(7);
            _item = new AvailableChallenge(_tmpId,_tmpName,_tmpTargetActivityType,_tmpTargetActivityValue,_tmpDurationInDays,_tmpSignUpDueDateUtc,_tmpParticipantsLimit,_tmpParticipantsCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Lists joined challenges that are over, most recent end date first.
  @Override
  public Maybe<List<PastChallenge>> loadPastChallenges(final Instant currentTime) {
    // A challenge counts as past when its join ended before the bound time, its progress reached
    // 100 or more, or the join was canceled; any one condition is enough. The progress and
    // participant LEFT JOINs leave percentage and position NULL when no row exists.
    final String _sql = "SELECT DbChallenge.id, name, DbChallengeProgress.completionPercentage,\n            DbChallengeParticipant.position as leaderboardPosition\n            FROM DbChallenge\n            LEFT JOIN DbChallengeProgress\n                ON DbChallengeProgress.challengeId = DbChallenge.id AND DbChallengeProgress.isDeleted = 0\n            LEFT JOIN DbChallengeParticipant ON DbChallengeParticipant.challengeId = DbChallenge.id\n                AND DbChallengeParticipant.isDeleted = 0\n                AND accountId = (SELECT DbAccount.id FROM DbAccount WHERE isDeleted = 0 LIMIT 1)\n            INNER JOIN DbChallengeJoin ON DbChallenge.id = DbChallengeJoin.challengeId\n            WHERE\n                (DbChallengeJoin.endDate < ?\n                OR DbChallengeProgress.completionPercentage >= 100\n                OR DbChallengeJoin.isCanceled = 1)\n                AND DbChallenge.isDeleted = 0\n            ORDER BY DbChallengeJoin.endDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __roomConverters.instantToString(currentTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return Maybe.fromCallable(new Callable<List<PastChallenge>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PastChallenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows are mapped in the DESC end-date order given by the query; no matches yields an
          // empty list.
          final List<PastChallenge> _result = new ArrayList<PastChallenge>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PastChallenge _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final Integer _tmpCompletionPercentage;
            if (_cursor.isNull(2)) {
              _tmpCompletionPercentage = null;
            } else {
              _tmpCompletionPercentage = _cursor.getInt(2);
            }
            final Integer _tmpLeaderboardPosition;
            if (_cursor.isNull(3)) {
              _tmpLeaderboardPosition = null;
            } else {
              _tmpLeaderboardPosition = _cursor.getInt(3);
            }
            _item = new PastChallenge(_tmpId,_tmpName,_tmpCompletionPercentage,_tmpLeaderboardPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns the newest timestamp stored across all challenge rows, including those flagged as
  // deleted.
  @Override
  public Maybe<Long> loadMaxTimestamp() {
    // MAX over an empty table still returns one row, holding NULL.
    final String _sql = "SELECT MAX(timestamp) from DbChallenge";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The NULL from an empty table maps to null, so the Maybe completes without a value;
          // otherwise it emits the largest timestamp.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Reports no extra type converters; the converter used above is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
