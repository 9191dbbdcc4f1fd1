/*
 * Implements DbClassesDao on a Room database, caching gym classes in the DbClasses table and
 * reading them back joined with trainers, class types, clubs, bookings, favourites and, in some
 * queries, tags and rating summaries. Writes run synchronously inside a transaction, through an
 * insert adapter or one of three shared delete statements built in the constructor. Reads build
 * their SQL, either fixed text or text grown with one placeholder per list element, and bind
 * arguments in placeholder order, with each Instant turned into text by RoomConverters. Each read
 * then hands a Callable to RxRoom or Maybe, and the Callable maps every cursor row by column
 * position into ClassesDetails, FullClassesDetails, String or Long. Observable reads run again
 * whenever a listed table changes, Maybe reads run once per subscription, and every pooled query
 * is released only when its Callable is finalized.
 */
package com.talsatro.perfectgym.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatro.perfectgym.data.ClassesDetails;
import com.talsatro.perfectgym.data.DbClasses;
import com.talsatro.perfectgym.data.FullClassesDetails;
import com.talsatro.perfectgym.db.RoomConverters;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

/**
 * Keeps one reusable statement holder per write operation, so repeated writes reuse them. Each
 * read method builds its own pooled query and gives it to the stream it returns, so reads share no
 * state with each other.
 */
@SuppressWarnings("unchecked")
public final class DbClassesDao_Impl implements DbClassesDao {
  /**
   * The Room database behind every statement and query in this class. Writes open and close their
   * transactions on it, and reads pass it to DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Turns one DbClasses object into one INSERT OR REPLACE execution. It is built once in the
   * constructor, and insertAll reuses it for every element of the list.
   */
  private final EntityInsertionAdapter<DbClasses> __insertionAdapterOfDbClasses;

  /**
   * Holds the reusable statement that deletes every row. acquire hands out the compiled statement,
   * and release must follow each use, which clear() does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Uses the same acquire and release pattern for the statement that deletes only rows flagged
   * isDeleted = 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  /**
   * Holds the delete for classes that have ended. Its single placeholder is bound again on every
   * clearOutdated call before the statement runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearOutdated;

  /**
   * Converts Instant arguments into the text form that the date columns are compared against. This
   * DAO creates one instance, and every read that takes an Instant uses it.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Stores the database and builds the insert adapter and the three delete holders that the write
   * methods share. Each holder supplies its SQL through createQuery.
   */
  public DbClassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the fixed INSERT text with a bind method that copies one DbClasses
    // object's fields into the placeholders.
    this.__insertionAdapterOfDbClasses = new EntityInsertionAdapter<DbClasses>(__db) {
      @Override
      protected String createQuery() {
        // The 14 column names and 14 placeholders must stay in the same order as the bind indexes
        // below. With OR REPLACE, a row that clashes with an existing row on a unique or primary
        // key removes that row and takes its place, instead of failing the insert.
        return "INSERT OR REPLACE INTO `DbClasses` (`id`,`timestamp`,`isDeleted`,`isReservationRequired`,`startDate`,`endDate`,`attendeesCount`,`attendeesLimit`,`attendeesStandbyLimit`,`classesTypeId`,`trainerId`,`clubId`,`companyId`,`clubZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based index in the same order as the column list: index 1 is id, 2 is
      // timestamp, and so on up to 14, clubZone. Moving a column in the INSERT text means
      // renumbering every index after it.
      @Override
      protected void bind(SupportSQLiteStatement stmt, DbClasses value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The read
        // queries test these same values, for example isDeleted = 0.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isReservationRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // Each nullable field gets an explicit branch, so a missing value is stored as SQL NULL
        // through bindNull. The same pattern covers endDate, attendeesLimit, trainerId and
        // clubZone below.
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        // attendeesCount, attendeesStandbyLimit, classesTypeId, clubId and companyId are bound
        // directly with no null branch, so each of them always writes a number.
        stmt.bindLong(7, value.getAttendeesCount());
        if (value.getAttendeesLimit() == null) {
          stmt.bindNull(8);
        } else {
          // attendeesLimit is an object value that can be null. The check above keeps a null from
          // reaching bindLong, where unboxing it would throw a NullPointerException.
          stmt.bindLong(8, value.getAttendeesLimit());
        }
        stmt.bindLong(9, value.getAttendeesStandbyLimit());
        stmt.bindLong(10, value.getClassesTypeId());
        if (value.getTrainerId() == null) {
          stmt.bindNull(11);
        } else {
          // A class without a trainer stores NULL here. In the read queries, the LEFT JOIN
          // DbTrainer then finds no row and returns null trainer fields.
          stmt.bindLong(11, value.getTrainerId());
        }
        stmt.bindLong(12, value.getClubId());
        stmt.bindLong(13, value.getCompanyId());
        if (value.getClubZone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClubZone());
        }
      }
    };
    // Removes every row of DbClasses, whatever its flags or dates.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbClasses";
        return _query;
      }
    };
    // Removes only rows whose isDeleted is 1. Rows with 0 stay untouched.
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbClasses WHERE isDeleted = 1";
        return _query;
      }
    };
    // Deletes rows whose endDate is less than or equal to the bound value. Both sides are text, so
    // SQLite compares the strings as they are stored rather than as parsed dates.
    this.__preparedStmtOfClearOutdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbClasses WHERE endDate <= ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every element of classes in one transaction. Either all rows are written,
   * or an insert throws and endTransaction in the finally block rolls back the whole batch. An
   * empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(final List<DbClasses> classes) {
    // This is Room's check that the blocking call is not being made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbClasses.insert(classes);
      // The transaction commits only because this line marks it successful before the finally
      // block runs. If insert throws, the line is skipped and endTransaction rolls everything
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every cached class with one statement execution. The statement is acquired before the
   * transaction opens and released only after it ends, so it goes back to its holder whether the
   * delete succeeds or throws.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, and that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Purges rows marked isDeleted = 1, using the same acquire, transaction and release order as
   * clear(). When no row is flagged, the call commits without changes.
   */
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

  /**
   * Deletes classes whose endDate text sorts at or before currentTime. Because the test is <=, a
   * row whose endDate text equals currentTime is also removed. A null currentTime binds NULL, and
   * endDate <= NULL is never true in SQL, so nothing is deleted.
   */
  @Override
  public void clearOutdated(final String currentTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOutdated.acquire();
    // The placeholder is bound on every call before the statement runs, so no value left over from
    // an earlier call is ever used.
    if (currentTime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, currentTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOutdated.release(_stmt);
    }
  }

  /**
   * Streams the class list for a date window. It returns every non-deleted class whose endDate
   * text lies between the converted prevDay and nextDay, with both ends included. Each class is
   * joined with its type and club and with an optional trainer, booking and favourite. The stream
   * emits once on subscription and again whenever any of the seven listed tables changes.
   */
  @Override
  public Observable<List<ClassesDetails>> load(final Instant prevDay, final Instant nextDay) {
    // The inner JOINs drop a class whose type is missing, deleted or not available in the mobile
    // app, and a class whose club is missing, deleted or hidden. The LEFT JOINs keep the class and
    // return NULL trainer, booking and favourite columns when no row matches. isFavourite is 0
    // when there is no favourite row or that row is marked deleted, and 1 otherwise. For example,
    // a favourite row with isDeleted 0 gives 1.
    final String _sql = "SELECT\n"
            + "         \n"
            + "     DbClasses.id,\n"
            + "     DbClassesType.name,\n"
            + "     DbClasses.startDate,\n"
            + "     DbClasses.endDate,\n"
            + "     DbClasses.attendeesCount,\n"
            + "     DbClasses.attendeesLimit,\n"
            + "     DbClasses.attendeesStandbyLimit,\n"
            + "     CASE\n"
            + "        WHEN DbFavouriteClassType.isDeleted IS NULL THEN 0 \n"
            + "        WHEN DbFavouriteClassType.isDeleted IS 1 THEN 0\n"
            + "        ELSE 1\n"
            + "     END as isFavourite,\n"
            + "     DbClasses.isReservationRequired,\n"
            + "     DbClassBooking.id as bookingId,\n"
            + "     DbClassBooking.isStandby as bookingIsStandby,\n"
            + "     DbClassBooking.standbyPosition,\n"
            + "     DbTrainer.displayName as trainerName,\n"
            + "     DbTrainer.id as trainerId,\n"
            + "     DbTrainer.photoUrl as trainerPhotoUrl,\n"
            + "     DbClub.id as clubId,\n"
            + "     DbClub.name as clubName,\n"
            + "     DbClasses.clubZone\n"
            + "\n"
            + "        FROM dbClasses\n"
            + "        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId   \n"
            + "            AND DbTrainer.isDeleted = 0\n"
            + "        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId \n"
            + "            AND DbClassesType.isDeleted = 0\n"
            + "            AND DbClassesType.isAvailableInMobileApp = 1\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id \n"
            + "            AND clubSummary.clubId = DbClasses.clubId\n"
            + "            AND clubSummary.companyId = DbClassesType.companyId\n"
            + "            AND clubSummary.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id \n"
            + "            AND companySummary.clubId IS NULL\n"
            + "            AND companySummary.companyId = DbClassesType.companyId\n"
            + "            AND companySummary.isDeleted = 0\n"
            + "        JOIN DbClub ON DbClub.id = DbClasses.clubId \n"
            + "            AND DbClub.isDeleted = 0\n"
            + "            AND DbClub.isHidden = 0\n"
            + "        LEFT JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id \n"
            + "            AND DbClassBooking.isDeleted = 0 \n"
            + "            AND DbClassBooking.isCanceled = 0\n"
            + "        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId\n"
            + "        WHERE DbClasses.isDeleted = 0 AND endDate BETWEEN ? AND ?\n"
            + "        ORDER BY startDate ASC, DbClassesType.name ASC \n"
            + "        ";
    // Takes a pooled query sized for two arguments; this count must equal the number of ? in _sql.
    // Only finalize() in the Callable below returns the object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Each Instant is bound as the converter's text, so BETWEEN compares strings in that format.
    // If the converter returns null, NULL is bound, BETWEEN evaluates to unknown, and the query
    // returns no rows.
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // createObservable runs the Callable again whenever Room sees a write to any table in the
    // array, so the array has to name every table the SQL reads. The true argument marks the query
    // as one that runs in a transaction, which the beginTransaction inside call() matches.
    return RxRoom.createObservable(__db, true, new String[] {"dbClasses","DbTrainer","DbClassesType","DbClassesTypesRatingSummary","DbClub","DbClassBooking","DbFavouriteClassType"}, new Callable<List<ClassesDetails>>() {
      @Override
      public List<ClassesDetails> call() throws Exception {
        // The read runs inside a transaction, so the cursor sees all joined tables in one state
        // while rows are being copied out.
        __db.beginTransaction();
        try {
          // DBUtil.query runs the bound statement. Columns are then read by fixed position, so the
          // index used for each field must match that field's place in the SELECT list.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // getCount is used only as the list's starting capacity. A query with no matching rows
            // gives an empty list, never null.
            final List<ClassesDetails> _result = new ArrayList<ClassesDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final long _tmpId;
              // Column 0 is DbClasses.id. It is read into a primitive long with no null check.
              _tmpId = _cursor.getLong(0);
              final String _tmpName;
              // Column 1, the type name, is checked with isNull before it is read. Every nullable
              // column below uses the same pattern, so the field stays null instead of picking up
              // a default value.
              if (_cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(1);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(2)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(2);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(3)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(3);
              }
              final int _tmpAttendeesCount;
              // attendeesCount and attendeesStandbyLimit, columns 4 and 6, are read into primitive
              // ints with no null check. attendeesLimit, column 5, keeps a NULL as a null Integer.
              _tmpAttendeesCount = _cursor.getInt(4);
              final Integer _tmpAttendeesLimit;
              if (_cursor.isNull(5)) {
                _tmpAttendeesLimit = null;
              } else {
                _tmpAttendeesLimit = _cursor.getInt(5);
              }
              final int _tmpAttendeesStandbyLimit;
              _tmpAttendeesStandbyLimit = _cursor.getInt(6);
              final boolean _tmpIsFavourite;
              final int _tmp_2;
              // Column 7 is the CASE result, 0 or 1, and it becomes a boolean by comparison with
              // 0.
              _tmp_2 = _cursor.getInt(7);
              _tmpIsFavourite = _tmp_2 != 0;
              final boolean _tmpIsReservationRequired;
              final int _tmp_3;
              // Column 8 holds the 1 or 0 that the insert adapter wrote, and any non-zero value
              // reads as true.
              _tmp_3 = _cursor.getInt(8);
              _tmpIsReservationRequired = _tmp_3 != 0;
              final Long _tmpBookingId;
              // bookingId is null when the LEFT JOIN found no booking for the class that is both
              // undeleted and uncancelled.
              if (_cursor.isNull(9)) {
                _tmpBookingId = null;
              } else {
                _tmpBookingId = _cursor.getLong(9);
              }
              final Integer _tmp_4;
              // isStandby is first read into a nullable Integer and then mapped to a nullable
              // Boolean. A NULL, meaning no booking, stays null; 0 becomes false; any other value
              // becomes true.
              if (_cursor.isNull(10)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(10);
              }
              final Boolean _tmpBookingIsStandby;
              final Integer _tmp_5 = _tmp_4;
              if (_tmp_5 == null) {
                _tmpBookingIsStandby = null;
              } else {
                _tmpBookingIsStandby = _tmp_5 != 0;
              }
              final Integer _tmpStandbyPosition;
              // standbyPosition, and the trainer's name, id and photo in columns 12 to 14, are
              // null whenever their LEFT JOIN found nothing. That happens, for example, when
              // trainerId is NULL or the trainer row is marked deleted.
              if (_cursor.isNull(11)) {
                _tmpStandbyPosition = null;
              } else {
                _tmpStandbyPosition = _cursor.getInt(11);
              }
              final String _tmpTrainerName;
              if (_cursor.isNull(12)) {
                _tmpTrainerName = null;
              } else {
                _tmpTrainerName = _cursor.getString(12);
              }
              final Long _tmpTrainerId;
              if (_cursor.isNull(13)) {
                _tmpTrainerId = null;
              } else {
                _tmpTrainerId = _cursor.getLong(13);
              }
              final String _tmpTrainerPhotoUrl;
              if (_cursor.isNull(14)) {
                _tmpTrainerPhotoUrl = null;
              } else {
                _tmpTrainerPhotoUrl = _cursor.getString(14);
              }
              final long _tmpClubId;
              // Column 15 is DbClub.id, read into a primitive long. Because DbClub is an inner
              // JOIN, every returned row has a value here.
              _tmpClubId = _cursor.getLong(15);
              final String _tmpClubName;
              if (_cursor.isNull(16)) {
                _tmpClubName = null;
              } else {
                _tmpClubName = _cursor.getString(16);
              }
              final String _tmpClubZone;
              if (_cursor.isNull(17)) {
                _tmpClubZone = null;
              } else {
                _tmpClubZone = _cursor.getString(17);
              }
              // The constructor arguments follow SELECT columns 0 to 17 one for one, so the
              // ClassesDetails signature and this SELECT list must change together.
              _result.add(new ClassesDetails(_tmpId, _tmpName, _tmpStartDate, _tmpEndDate, _tmpAttendeesCount, _tmpAttendeesLimit, _tmpAttendeesStandbyLimit, _tmpIsFavourite, _tmpIsReservationRequired, _tmpBookingId, _tmpBookingIsStandby, _tmpStandbyPosition, _tmpTrainerName, _tmpTrainerId, _tmpTrainerPhotoUrl, _tmpClubId, _tmpClubName, _tmpClubZone));
            }
            // This line is reached only after every row has been copied. If mapping throws first,
            // the transaction is never marked successful, and endTransaction ends it without a
            // commit; a read has nothing to undo either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor first; the outer finally then ends the
            // transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled RoomSQLiteQuery goes back to the pool only when this Callable is finalized.
      // Until then, every run of the stream reuses the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the same list as load(prevDay, nextDay), narrowed to one club and to classes whose
   * type carries the given tag. Arguments bind in placeholder order: 1 is the tag id, 2 the club
   * id, 3 the prevDay text and 4 the nextDay text.
   */
  @Override
  public Observable<List<ClassesDetails>> load(final Instant prevDay, final Instant nextDay,
      final long classesTagId, final long clubId) {
    // DbClassesTypeTag is a LEFT JOIN, but the inner JOIN that follows matches DbClassesTag.id
    // against DbClassesTypeTag.tagId, so only classes whose type has an undeleted tag link remain.
    // The WHERE clause then keeps only the link whose tag id equals the first argument. For
    // example, a type linked to tags 3 and 7 gives two joined rows, and with classesTagId 7 only
    // the second one remains.
    final String _sql = "SELECT \n"
            + "         \n"
            + "     DbClasses.id,\n"
            + "     DbClassesType.name,\n"
            + "     DbClasses.startDate,\n"
            + "     DbClasses.endDate,\n"
            + "     DbClasses.attendeesCount,\n"
            + "     DbClasses.attendeesLimit,\n"
            + "     DbClasses.attendeesStandbyLimit,\n"
            + "     CASE\n"
            + "        WHEN DbFavouriteClassType.isDeleted IS NULL THEN 0 \n"
            + "        WHEN DbFavouriteClassType.isDeleted IS 1 THEN 0\n"
            + "        ELSE 1\n"
            + "     END as isFavourite,\n"
            + "     DbClasses.isReservationRequired,\n"
            + "     DbClassBooking.id as bookingId,\n"
            + "     DbClassBooking.isStandby as bookingIsStandby,\n"
            + "     DbClassBooking.standbyPosition,\n"
            + "     DbTrainer.displayName as trainerName,\n"
            + "     DbTrainer.id as trainerId,\n"
            + "     DbTrainer.photoUrl as trainerPhotoUrl,\n"
            + "     DbClub.id as clubId,\n"
            + "     DbClub.name as clubName,\n"
            + "     DbClasses.clubZone\n"
            + "\n"
            + "        FROM DbClasses\n"
            + "        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId\n"
            + "            AND DbTrainer.isDeleted = 0\n"
            + "        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId \n"
            + "            AND DbClassesType.isDeleted = 0\n"
            + "            AND DbClassesType.isAvailableInMobileApp = 1\n"
            + "        LEFT JOIN DbClassesTypeTag ON DbClasses.classesTypeId = DbClassesTypeTag.classesTypeId \n"
            + "            AND DbClassesTypeTag.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id \n"
            + "            AND clubSummary.clubId = DbClasses.clubId\n"
            + "            AND clubSummary.companyId = DbClassesType.companyId\n"
            + "            AND clubSummary.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id \n"
            + "            AND companySummary.clubId IS NULL\n"
            + "            AND companySummary.companyId = DbClassesType.companyId\n"
            + "            AND companySummary.isDeleted = 0\n"
            + "        JOIN DbClassesTag ON DbClassesTag.id = DbClassesTypeTag.tagId \n"
            + "            AND DbClassesTypeTag.isDeleted = 0\n"
            + "        JOIN DbClub ON DbClub.id = DbClasses.clubId \n"
            + "            AND DbClub.isDeleted = 0\n"
            + "            AND DbClub.isHidden = 0\n"
            + "        LEFT JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id \n"
            + "            AND DbClassBooking.isDeleted = 0 \n"
            + "            AND DbClassBooking.isCanceled = 0\n"
            + "        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId\n"
            + "        WHERE DbClasses.isDeleted = 0 \n"
            + "            AND DbClassesTag.id = ?\n"
            + "            AND DbClub.id = ?\n"
            + "            AND endDate BETWEEN ? AND ?\n"
            + "        ORDER BY startDate ASC, DbClassesType.name ASC \n"
            + "        ";
    // Four arguments; the count must match the four ? in the order they appear in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Tag and club ids are plain longs and need no null branch. Only the two Instant texts can be
    // null.
    _statement.bindLong(_argIndex, classesTagId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clubId);
    _argIndex = 3;
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The watched tables add DbClassesTypeTag and DbClassesTag to the seven used by the untagged
    // query, so changes to tags or tag links also refresh this stream.
    return RxRoom.createObservable(__db, true, new String[] {"DbClasses","DbTrainer","DbClassesType","DbClassesTypeTag","DbClassesTypesRatingSummary","DbClassesTag","DbClub","DbClassBooking","DbFavouriteClassType"}, new Callable<List<ClassesDetails>>() {
      @Override
      public List<ClassesDetails> call() throws Exception {
        // Uses the same transaction, cursor handling and column mapping as load(prevDay, nextDay).
        // The SELECT list is identical, so indexes 0 to 17 refer to the same columns.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<ClassesDetails> _result = new ArrayList<ClassesDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpName;
              if (_cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(1);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(2)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(2);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(3)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(3);
              }
              final int _tmpAttendeesCount;
              _tmpAttendeesCount = _cursor.getInt(4);
              final Integer _tmpAttendeesLimit;
              if (_cursor.isNull(5)) {
                _tmpAttendeesLimit = null;
              } else {
                _tmpAttendeesLimit = _cursor.getInt(5);
              }
              final int _tmpAttendeesStandbyLimit;
              _tmpAttendeesStandbyLimit = _cursor.getInt(6);
              final boolean _tmpIsFavourite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(7);
              // Column 7 holds the CASE result: 1 only when an undeleted favourite row exists for
              // the class type.
              _tmpIsFavourite = _tmp_2 != 0;
              final boolean _tmpIsReservationRequired;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(8);
              _tmpIsReservationRequired = _tmp_3 != 0;
              final Long _tmpBookingId;
              if (_cursor.isNull(9)) {
                _tmpBookingId = null;
              } else {
                _tmpBookingId = _cursor.getLong(9);
              }
              final Integer _tmp_4;
              if (_cursor.isNull(10)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(10);
              }
              final Boolean _tmpBookingIsStandby;
              final Integer _tmp_5 = _tmp_4;
              if (_tmp_5 == null) {
                _tmpBookingIsStandby = null;
              } else {
                _tmpBookingIsStandby = _tmp_5 != 0;
              }
              final Integer _tmpStandbyPosition;
              if (_cursor.isNull(11)) {
                _tmpStandbyPosition = null;
              } else {
                _tmpStandbyPosition = _cursor.getInt(11);
              }
              final String _tmpTrainerName;
              if (_cursor.isNull(12)) {
                _tmpTrainerName = null;
              } else {
                _tmpTrainerName = _cursor.getString(12);
              }
              final Long _tmpTrainerId;
              if (_cursor.isNull(13)) {
                _tmpTrainerId = null;
              } else {
                _tmpTrainerId = _cursor.getLong(13);
              }
              final String _tmpTrainerPhotoUrl;
              if (_cursor.isNull(14)) {
                _tmpTrainerPhotoUrl = null;
              } else {
                _tmpTrainerPhotoUrl = _cursor.getString(14);
              }
              final long _tmpClubId;
              _tmpClubId = _cursor.getLong(15);
              final String _tmpClubName;
              if (_cursor.isNull(16)) {
                _tmpClubName = null;
              } else {
                _tmpClubName = _cursor.getString(16);
              }
              final String _tmpClubZone;
              if (_cursor.isNull(17)) {
                _tmpClubZone = null;
              } else {
                _tmpClubZone = _cursor.getString(17);
              }
              // Each row becomes one ClassesDetails. The list order comes from ORDER BY, so
              // classes are sorted by startDate and ties are broken by type name.
              _result.add(new ClassesDetails(_tmpId, _tmpName, _tmpStartDate, _tmpEndDate, _tmpAttendeesCount, _tmpAttendeesLimit, _tmpAttendeesStandbyLimit, _tmpIsFavourite, _tmpIsReservationRequired, _tmpBookingId, _tmpBookingIsStandby, _tmpStandbyPosition, _tmpTrainerName, _tmpTrainerId, _tmpTrainerPhotoUrl, _tmpClubId, _tmpClubName, _tmpClubZone));
            }
            // The commit mark comes after the loop, and the finally blocks still close the cursor
            // and end the transaction if mapping throws.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the garbage collector reclaims this Callable, and returns the four-argument
      // query to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up chosen classes once. It uses the same joins and columns as the other list loads,
   * restricted to ids in classesIds and to endDate inside the window. Maybe.fromCallable runs the
   * query on each subscription and does not watch tables, so later writes do not trigger a new
   * emission.
   */
  @Override
  public Maybe<List<ClassesDetails>> load(final Instant prevDay, final Instant nextDay,
      final List<Long> classesIds) {
    // The SQL is assembled at call time because the IN list needs one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("         ");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.id,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClassesType.name,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.startDate,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.endDate,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.attendeesCount,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.attendeesLimit,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.attendeesStandbyLimit,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHEN DbFavouriteClassType.isDeleted IS NULL THEN 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHEN DbFavouriteClassType.isDeleted IS 1 THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("     END as isFavourite,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.isReservationRequired,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClassBooking.id as bookingId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClassBooking.isStandby as bookingIsStandby,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClassBooking.standbyPosition,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbTrainer.displayName as trainerName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbTrainer.id as trainerId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbTrainer.photoUrl as trainerPhotoUrl,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClub.id as clubId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClub.name as clubName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.clubZone");
    _stringBuilder.append("\n");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM DbClasses");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbTrainer.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassesType.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassesType.isAvailableInMobileApp = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.clubId = DbClasses.clubId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.companyId = DbClassesType.companyId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.clubId IS NULL");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.companyId = DbClassesType.companyId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN DbClub ON DbClub.id = DbClasses.clubId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClub.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClub.isHidden = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassBooking.isDeleted = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassBooking.isCanceled = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE DbClasses.isDeleted = 0 ");
    _stringBuilder.append("\n");
    // In this text the date placeholders come before the IN list, so they take indexes 1 and 2 and
    // the ids start at 3.
    _stringBuilder.append("            AND endDate BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClasses.id IN (");
    // This size fixes both the placeholder run and the argument count. The list is iterated again
    // below, before the method returns, to bind one value per placeholder.
    final int _inputSize = classesIds.size();
    // appendPlaceholders writes the given number of comma-separated ? marks, so 3 ids give IN
    // (?,?,?). An empty list writes nothing, the text reads IN (), and SQLite treats that as
    // matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY startDate ASC, DbClassesType.name ASC ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // For example, 3 ids give 2 + 3 = 5 arguments: prevDay at 1, nextDay at 2, and the ids at 3, 4
    // and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // Ids bind in the list's iteration order, starting at index 3. A null element binds NULL, and
    // comparing an id with NULL inside IN never counts as a match.
    for (Long _item : classesIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The Callable always returns a list, possibly empty, so the Maybe emits a success value and
    // does not complete empty when no class matches.
    return Maybe.fromCallable(new Callable<List<ClassesDetails>>() {
      @Override
      public List<ClassesDetails> call() throws Exception {
        // The rows are read inside a transaction, the same way as in the Observable list loads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<ClassesDetails> _result = new ArrayList<ClassesDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpName;
              if (_cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(1);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(2)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(2);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(3)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(3);
              }
              final int _tmpAttendeesCount;
              _tmpAttendeesCount = _cursor.getInt(4);
              final Integer _tmpAttendeesLimit;
              if (_cursor.isNull(5)) {
                _tmpAttendeesLimit = null;
              } else {
                _tmpAttendeesLimit = _cursor.getInt(5);
              }
              final int _tmpAttendeesStandbyLimit;
              _tmpAttendeesStandbyLimit = _cursor.getInt(6);
              final boolean _tmpIsFavourite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(7);
              _tmpIsFavourite = _tmp_2 != 0;
              final boolean _tmpIsReservationRequired;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(8);
              _tmpIsReservationRequired = _tmp_3 != 0;
              final Long _tmpBookingId;
              if (_cursor.isNull(9)) {
                _tmpBookingId = null;
              } else {
                _tmpBookingId = _cursor.getLong(9);
              }
              final Integer _tmp_4;
              if (_cursor.isNull(10)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(10);
              }
              final Boolean _tmpBookingIsStandby;
              final Integer _tmp_5 = _tmp_4;
              if (_tmp_5 == null) {
                _tmpBookingIsStandby = null;
              } else {
                _tmpBookingIsStandby = _tmp_5 != 0;
              }
              final Integer _tmpStandbyPosition;
              if (_cursor.isNull(11)) {
                _tmpStandbyPosition = null;
              } else {
                _tmpStandbyPosition = _cursor.getInt(11);
              }
              final String _tmpTrainerName;
              if (_cursor.isNull(12)) {
                _tmpTrainerName = null;
              } else {
                _tmpTrainerName = _cursor.getString(12);
              }
              final Long _tmpTrainerId;
              if (_cursor.isNull(13)) {
                _tmpTrainerId = null;
              } else {
                _tmpTrainerId = _cursor.getLong(13);
              }
              final String _tmpTrainerPhotoUrl;
              if (_cursor.isNull(14)) {
                _tmpTrainerPhotoUrl = null;
              } else {
                _tmpTrainerPhotoUrl = _cursor.getString(14);
              }
              final long _tmpClubId;
              _tmpClubId = _cursor.getLong(15);
              final String _tmpClubName;
              if (_cursor.isNull(16)) {
                _tmpClubName = null;
              } else {
                _tmpClubName = _cursor.getString(16);
              }
              final String _tmpClubZone;
              if (_cursor.isNull(17)) {
                _tmpClubZone = null;
              } else {
                _tmpClubZone = _cursor.getString(17);
              }
              // Each ClassesDetails gets columns 0 to 17 in SELECT order.
              _result.add(new ClassesDetails(_tmpId, _tmpName, _tmpStartDate, _tmpEndDate, _tmpAttendeesCount, _tmpAttendeesLimit, _tmpAttendeesStandbyLimit, _tmpIsFavourite, _tmpIsReservationRequired, _tmpBookingId, _tmpBookingIsStandby, _tmpStandbyPosition, _tmpTrainerName, _tmpTrainerId, _tmpTrainerPhotoUrl, _tmpClubId, _tmpClubName, _tmpClubZone));
            }
            // Marks success only after every row has been mapped, and the finally blocks then
            // close the cursor and end the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the variable-size query to the pool once this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams the detail record for one class id as a list. The list is empty when the class is
   * missing, deleted, or filtered out by its type or club; otherwise it holds one
   * FullClassesDetails per joined row. Unlike the ClassesDetails loads, it reads without a
   * transaction, and it runs again whenever any of the seven listed tables changes.
   */
  @Override
  public Observable<List<FullClassesDetails>> load(final long classesId) {
    // rating and ratingsCount take the club-level summary for this class's club and type, and fall
    // back to the company-wide summary, whose clubId is NULL. For example, a club rating of NULL
    // with a company rating of 4.5 gives 4.5, while a club rating of 4.0 gives 4.0 whatever the
    // company value is.
    final String _sql = "\n"
            + "        SELECT\n"
            + "         \n"
            + "     DbClasses.id,\n"
            + "     startDate,\n"
            + "     endDate,\n"
            + "     DbClasses.attendeesCount,\n"
            + "     DbClasses.attendeesLimit,\n"
            + "     DbClasses.attendeesStandbyLimit,\n"
            + "     DbTrainer.photoUrl as trainerPhotoUrl,\n"
            + "     DbTrainer.displayName as trainerName,\n"
            + "     DbTrainer.position as trainerPosition,\n"
            + "     DbTrainer.description as trainerDescription,\n"
            + "     DbClub.id as clubId,\n"
            + "     CASE \n"
            + "        WHEN clubSummary.rating IS NULL THEN companySummary.rating\n"
            + "        ELSE clubSummary.rating\n"
            + "     END as rating,\n"
            + "     CASE\n"
            + "        WHEN clubSummary.ratingsCount IS NULL THEN companySummary.ratingsCount\n"
            + "        ELSE clubSummary.ratingsCount\n"
            + "     END as ratingsCount,\n"
            + "     DbClub.name as clubName,\n"
            + "     DbClassesType.name,\n"
            + "     DbClassesType.description,\n"
            + "     DbClassesType.photoUrl,\n"
            + "     DbClassesType.id as classTypeId,\n"
            + "     DbClassBooking.id as bookingId,\n"
            + "     DbClasses.isReservationRequired as isReservationRequired,\n"
            + "     DbClassBooking.isStandby as bookingIsStandby,\n"
            + "     DbClasses.clubZone,\n"
            + "     DbClassBooking.standbyPosition,\n"
            + "     DbTrainer.id as trainerId,\n"
            + "     CASE\n"
            + "        WHEN DbFavouriteClassType.isDeleted IS NULL THEN 0 \n"
            + "        WHEN DbFavouriteClassType.isDeleted IS 1 THEN 0\n"
            + "        ELSE 1\n"
            + "     END as isFavourite\n"
            + "\n"
            + "        FROM dbClasses\n"
            + "        LEFT JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id \n"
            + "            AND DbClassBooking.isDeleted = 0 \n"
            + "            AND DbClassBooking.isCanceled = 0\n"
            + "        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId\n"
            + "            AND DbTrainer.isDeleted = 0\n"
            + "        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId\n"
            + "            AND DbClassesType.isDeleted = 0\n"
            + "            AND DbClassesType.isAvailableInMobileApp = 1\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id \n"
            + "            AND clubSummary.clubId = DbClasses.clubId\n"
            + "            AND clubSummary.companyId = DbClassesType.companyId\n"
            + "            AND clubSummary.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id \n"
            + "            AND companySummary.clubId IS NULL\n"
            + "            AND companySummary.companyId = DbClassesType.companyId\n"
            + "            AND companySummary.isDeleted = 0\n"
            + "        JOIN DbClub ON DbClub.id = DbClasses.clubId \n"
            + "            AND DbClub.isDeleted = 0\n"
            + "            AND DbClub.isHidden = 0\n"
            + "        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId\n"
            + "        WHERE DbClasses.isDeleted = 0 \n"
            + "            AND DbClasses.id = ?\n"
            + "    ";
    // One argument: the class id bound to DbClasses.id = ?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classesId);
    // false matches the Callable below, which opens no transaction and reads through a single
    // cursor.
    return RxRoom.createObservable(__db, false, new String[] {"dbClasses","DbClassBooking","DbTrainer","DbClassesType","DbClassesTypesRatingSummary","DbClub","DbFavouriteClassType"}, new Callable<List<FullClassesDetails>>() {
      @Override
      public List<FullClassesDetails> call() throws Exception {
        // The mapping below follows this 25-column SELECT list, which is ordered differently from
        // the ClassesDetails queries, so indexes here cannot be copied from those methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FullClassesDetails> _result = new ArrayList<FullClassesDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            // Here startDate and endDate are columns 1 and 2, not columns 2 and 3 as in the list
            // queries.
            final String _tmpStartDate;
            if (_cursor.isNull(1)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(1);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(2)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(2);
            }
            final int _tmpAttendeesCount;
            _tmpAttendeesCount = _cursor.getInt(3);
            final Integer _tmpAttendeesLimit;
            if (_cursor.isNull(4)) {
              _tmpAttendeesLimit = null;
            } else {
              _tmpAttendeesLimit = _cursor.getInt(4);
            }
            final int _tmpAttendeesStandbyLimit;
            _tmpAttendeesStandbyLimit = _cursor.getInt(5);
            final String _tmpTrainerPhotoUrl;
            if (_cursor.isNull(6)) {
              _tmpTrainerPhotoUrl = null;
            } else {
              _tmpTrainerPhotoUrl = _cursor.getString(6);
            }
            final String _tmpTrainerName;
            if (_cursor.isNull(7)) {
              _tmpTrainerName = null;
            } else {
              _tmpTrainerName = _cursor.getString(7);
            }
            final String _tmpTrainerPosition;
            if (_cursor.isNull(8)) {
              _tmpTrainerPosition = null;
            } else {
              _tmpTrainerPosition = _cursor.getString(8);
            }
            final String _tmpTrainerDescription;
            if (_cursor.isNull(9)) {
              _tmpTrainerDescription = null;
            } else {
              _tmpTrainerDescription = _cursor.getString(9);
            }
            final long _tmpClubId;
            _tmpClubId = _cursor.getLong(10);
            // rating, column 11, and ratingsCount, column 12, are read straight into a double and
            // an int with no isNull branch.
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(11);
            final int _tmpRatingsCount;
            _tmpRatingsCount = _cursor.getInt(12);
            final String _tmpClubName;
            if (_cursor.isNull(13)) {
              _tmpClubName = null;
            } else {
              _tmpClubName = _cursor.getString(13);
            }
            final String _tmpClassesTypeName;
            if (_cursor.isNull(14)) {
              _tmpClassesTypeName = null;
            } else {
              _tmpClassesTypeName = _cursor.getString(14);
            }
            final String _tmpClassesTypeDescription;
            if (_cursor.isNull(15)) {
              _tmpClassesTypeDescription = null;
            } else {
              _tmpClassesTypeDescription = _cursor.getString(15);
            }
            final String _tmpClassesTypePhotoUrl;
            if (_cursor.isNull(16)) {
              _tmpClassesTypePhotoUrl = null;
            } else {
              _tmpClassesTypePhotoUrl = _cursor.getString(16);
            }
            final long _tmpClassesTypeId;
            // Column 17 is DbClassesType.id. Because that table is an inner JOIN, every row has a
            // value.
            _tmpClassesTypeId = _cursor.getLong(17);
            final Long _tmpBookingId;
            if (_cursor.isNull(18)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getLong(18);
            }
            final boolean _tmpIsReservationRequired;
            final int _tmp;
            // Column 19 holds isReservationRequired, where the stored 1 or 0 becomes true or
            // false.
            _tmp = _cursor.getInt(19);
            _tmpIsReservationRequired = _tmp != 0;
            final Boolean _tmpBookingIsStandby;
            final Integer _tmp_1;
            // Column 20 is the booking's isStandby. It stays null when the LEFT JOIN found no
            // undeleted, uncancelled booking; otherwise 0 maps to false and any other value to
            // true.
            if (_cursor.isNull(20)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(20);
            }
            if (_tmp_1 == null) {
              _tmpBookingIsStandby = null;
            } else {
              _tmpBookingIsStandby = _tmp_1 != 0;
            }
            final String _tmpClubZone;
            if (_cursor.isNull(21)) {
              _tmpClubZone = null;
            } else {
              _tmpClubZone = _cursor.getString(21);
            }
            final Integer _tmpStandbyPosition;
            if (_cursor.isNull(22)) {
              _tmpStandbyPosition = null;
            } else {
              _tmpStandbyPosition = _cursor.getInt(22);
            }
            final Long _tmpTrainerId;
            if (_cursor.isNull(23)) {
              _tmpTrainerId = null;
            } else {
              _tmpTrainerId = _cursor.getLong(23);
            }
            final boolean _tmpIsFavourite;
            final int _tmp_2;
            // Column 24, the last one, is the favourite flag, which the CASE sets to 1 only for an
            // undeleted favourite row.
            _tmp_2 = _cursor.getInt(24);
            _tmpIsFavourite = _tmp_2 != 0;
            // The 25 constructor arguments follow columns 0 to 24 in order, so FullClassesDetails
            // and this SELECT list must change together.
            _result.add(new FullClassesDetails(_tmpId, _tmpStartDate, _tmpEndDate, _tmpAttendeesCount, _tmpAttendeesLimit, _tmpAttendeesStandbyLimit, _tmpTrainerPhotoUrl, _tmpTrainerName, _tmpTrainerPosition, _tmpTrainerDescription, _tmpClubId, _tmpRating, _tmpRatingsCount, _tmpClubName, _tmpClassesTypeName, _tmpClassesTypeDescription, _tmpClassesTypePhotoUrl, _tmpClassesTypeId, _tmpBookingId, _tmpIsReservationRequired, _tmpBookingIsStandby, _tmpClubZone, _tmpStandbyPosition, _tmpTrainerId, _tmpIsFavourite));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the one-argument query back to the pool when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams only the startDate text of each class that load(prevDay, nextDay) would list, using
   * the same joins, filters and order. It returns one string per joined row, so a day with three
   * classes gives three entries, and any caller that wants distinct days has to merge them.
   */
  @Override
  public Observable<List<String>> loadDaysWithClasses(final Instant prevDay,
      final Instant nextDay) {
    // The FROM, JOIN and WHERE text is the same as in load(prevDay, nextDay), so this method and
    // that list always agree on which classes fall in the window.
    final String _sql = "SELECT\n"
            + "        startDate\n"
            + "        FROM dbClasses\n"
            + "        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId   \n"
            + "            AND DbTrainer.isDeleted = 0\n"
            + "        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId \n"
            + "            AND DbClassesType.isDeleted = 0\n"
            + "            AND DbClassesType.isAvailableInMobileApp = 1\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id \n"
            + "            AND clubSummary.clubId = DbClasses.clubId\n"
            + "            AND clubSummary.companyId = DbClassesType.companyId\n"
            + "            AND clubSummary.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id \n"
            + "            AND companySummary.clubId IS NULL\n"
            + "            AND companySummary.companyId = DbClassesType.companyId\n"
            + "            AND companySummary.isDeleted = 0\n"
            + "        JOIN DbClub ON DbClub.id = DbClasses.clubId \n"
            + "            AND DbClub.isDeleted = 0\n"
            + "            AND DbClub.isHidden = 0\n"
            + "        LEFT JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id \n"
            + "            AND DbClassBooking.isDeleted = 0 \n"
            + "            AND DbClassBooking.isCanceled = 0\n"
            + "        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId\n"
            + "        WHERE DbClasses.isDeleted = 0 AND endDate BETWEEN ? AND ?\n"
            + "        ORDER BY startDate ASC, DbClassesType.name ASC \n"
            + "        ";
    // Two arguments, prevDay text then nextDay text, in the order of the BETWEEN placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // false: the Callable reads without a transaction, and Room re-runs it when any of the seven
    // tables changes.
    return RxRoom.createObservable(__db, false, new String[] {"dbClasses","DbTrainer","DbClassesType","DbClassesTypesRatingSummary","DbClub","DbClassBooking","DbFavouriteClassType"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A single column is read, so the list holds exactly one String per cursor row.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL startDate is kept as a null entry rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the two-argument query to the pool once this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns start-date strings for the tagged, single-club list. Arguments bind as tag id, club
   * id, prevDay and nextDay, which matches the order of the ? marks.
   */
  @Override
  public Observable<List<String>> loadDaysWithClasses(final Instant prevDay, final Instant nextDay,
      final long classesTagId, final long clubId) {
    // The joins and WHERE clause mirror the tagged load, so these markers match the classes that
    // load lists for the same tag and club.
    final String _sql = "SELECT \n"
            + "        startDate\n"
            + "        FROM DbClasses\n"
            + "        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId\n"
            + "            AND DbTrainer.isDeleted = 0\n"
            + "        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId \n"
            + "            AND DbClassesType.isDeleted = 0\n"
            + "            AND DbClassesType.isAvailableInMobileApp = 1\n"
            + "        LEFT JOIN DbClassesTypeTag ON DbClasses.classesTypeId = DbClassesTypeTag.classesTypeId \n"
            + "            AND DbClassesTypeTag.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id \n"
            + "            AND clubSummary.clubId = DbClasses.clubId\n"
            + "            AND clubSummary.companyId = DbClassesType.companyId\n"
            + "            AND clubSummary.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id \n"
            + "            AND companySummary.clubId IS NULL\n"
            + "            AND companySummary.companyId = DbClassesType.companyId\n"
            + "            AND companySummary.isDeleted = 0\n"
            + "        JOIN DbClassesTag ON DbClassesTag.id = DbClassesTypeTag.tagId \n"
            + "            AND DbClassesTypeTag.isDeleted = 0\n"
            + "        JOIN DbClub ON DbClub.id = DbClasses.clubId \n"
            + "            AND DbClub.isDeleted = 0\n"
            + "            AND DbClub.isHidden = 0\n"
            + "        LEFT JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id \n"
            + "            AND DbClassBooking.isDeleted = 0 \n"
            + "            AND DbClassBooking.isCanceled = 0\n"
            + "        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId\n"
            + "        WHERE DbClasses.isDeleted = 0 \n"
            + "            AND DbClassesTag.id = ?\n"
            + "            AND DbClub.id = ?\n"
            + "            AND endDate BETWEEN ? AND ?\n"
            + "        ORDER BY startDate ASC, DbClassesType.name ASC \n"
            + "        ";
    // Four arguments; tag and club ids come first because their ? marks appear first in the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The tag id and club id are plain longs and are bound without a null check.
    _statement.bindLong(_argIndex, classesTagId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clubId);
    _argIndex = 3;
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The nine watched tables include both tag tables, so editing a tag link also refreshes the
    // markers.
    return RxRoom.createObservable(__db, false, new String[] {"DbClasses","DbTrainer","DbClassesType","DbClassesTypeTag","DbClassesTypesRatingSummary","DbClassesTag","DbClub","DbClassBooking","DbFavouriteClassType"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Reads column 0 only, keeping NULL as a null entry.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the four-argument query to the pool when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Works like loadDaysWithClasses, except that DbClassBooking is an inner JOIN. Only classes with
   * at least one booking that is neither deleted nor cancelled contribute a start date, and each
   * such booking adds its own entry.
   */
  @Override
  public Observable<List<String>> loadDaysWithBookedClasses(final Instant prevDay,
      final Instant nextDay) {
    // The JOIN DbClassBooking without LEFT is what limits the result to booked classes. All other
    // clauses match the unbooked variant.
    final String _sql = "SELECT\n"
            + "        startDate\n"
            + "        FROM dbClasses\n"
            + "        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId   \n"
            + "            AND DbTrainer.isDeleted = 0\n"
            + "        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId \n"
            + "            AND DbClassesType.isDeleted = 0\n"
            + "            AND DbClassesType.isAvailableInMobileApp = 1\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id \n"
            + "            AND clubSummary.clubId = DbClasses.clubId\n"
            + "            AND clubSummary.companyId = DbClassesType.companyId\n"
            + "            AND clubSummary.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id \n"
            + "            AND companySummary.clubId IS NULL\n"
            + "            AND companySummary.companyId = DbClassesType.companyId\n"
            + "            AND companySummary.isDeleted = 0\n"
            + "        JOIN DbClub ON DbClub.id = DbClasses.clubId \n"
            + "            AND DbClub.isDeleted = 0\n"
            + "            AND DbClub.isHidden = 0\n"
            + "        JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id \n"
            + "            AND DbClassBooking.isDeleted = 0 \n"
            + "            AND DbClassBooking.isCanceled = 0\n"
            + "        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId\n"
            + "        WHERE DbClasses.isDeleted = 0 AND endDate BETWEEN ? AND ?\n"
            + "        ORDER BY startDate ASC, DbClassesType.name ASC \n"
            + "        ";
    // The same two date arguments as the other window queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Watches the same seven tables, so creating or cancelling a booking refreshes the markers.
    return RxRoom.createObservable(__db, false, new String[] {"dbClasses","DbTrainer","DbClassesType","DbClassesTypesRatingSummary","DbClub","DbClassBooking","DbFavouriteClassType"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // One start-date string is read per row, and NULL is kept as null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to the pool on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The booked-only form of the tagged, single-club day markers. Arguments bind as tag id, club
   * id, prevDay and nextDay.
   */
  @Override
  public Observable<List<String>> loadDaysWithBookedClasses(final Instant prevDay,
      final Instant nextDay, final long classesTagId, final long clubId) {
    // Combines the tag joins of the tagged queries with the inner booking JOIN of the booked
    // queries, so a class must carry the tag, belong to the club and hold an active booking.
    final String _sql = "SELECT \n"
            + "        startDate\n"
            + "        FROM DbClasses\n"
            + "        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId\n"
            + "            AND DbTrainer.isDeleted = 0\n"
            + "        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId \n"
            + "            AND DbClassesType.isDeleted = 0\n"
            + "            AND DbClassesType.isAvailableInMobileApp = 1\n"
            + "        LEFT JOIN DbClassesTypeTag ON DbClasses.classesTypeId = DbClassesTypeTag.classesTypeId \n"
            + "            AND DbClassesTypeTag.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id \n"
            + "            AND clubSummary.clubId = DbClasses.clubId\n"
            + "            AND clubSummary.companyId = DbClassesType.companyId\n"
            + "            AND clubSummary.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id \n"
            + "            AND companySummary.clubId IS NULL\n"
            + "            AND companySummary.companyId = DbClassesType.companyId\n"
            + "            AND companySummary.isDeleted = 0\n"
            + "        JOIN DbClassesTag ON DbClassesTag.id = DbClassesTypeTag.tagId \n"
            + "            AND DbClassesTypeTag.isDeleted = 0\n"
            + "        JOIN DbClub ON DbClub.id = DbClasses.clubId \n"
            + "            AND DbClub.isDeleted = 0\n"
            + "            AND DbClub.isHidden = 0\n"
            + "        JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id \n"
            + "            AND DbClassBooking.isDeleted = 0 \n"
            + "            AND DbClassBooking.isCanceled = 0\n"
            + "        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId\n"
            + "        WHERE DbClasses.isDeleted = 0 \n"
            + "            AND DbClassesTag.id = ?\n"
            + "            AND DbClub.id = ?\n"
            + "            AND endDate BETWEEN ? AND ?\n"
            + "        ORDER BY startDate ASC, DbClassesType.name ASC \n"
            + "        ";
    // Four arguments, in the order of the ? marks: tag, club, window start, window end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classesTagId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clubId);
    _argIndex = 3;
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Watches the nine tables used by the tagged queries.
    return RxRoom.createObservable(__db, false, new String[] {"DbClasses","DbTrainer","DbClassesType","DbClassesTypeTag","DbClassesTypesRatingSummary","DbClassesTag","DbClub","DbClassBooking","DbFavouriteClassType"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Maps each row's column 0 to a String, keeping NULL as null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to the pool when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams the class list for a window, limited to the clubs in clubsIds, with the same columns
   * and mapping as load(prevDay, nextDay). Here the IN list comes before BETWEEN in the SQL text,
   * so the ids bind first and the dates after them.
   */
  @Override
  public Observable<List<ClassesDetails>> loadFromClubs(final Instant prevDay,
      final Instant nextDay, final List<Long> clubsIds) {
    // The text is built at call time so the IN list can have one placeholder per club id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("         ");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.id,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClassesType.name,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.startDate,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.endDate,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.attendeesCount,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.attendeesLimit,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.attendeesStandbyLimit,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHEN DbFavouriteClassType.isDeleted IS NULL THEN 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHEN DbFavouriteClassType.isDeleted IS 1 THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("     END as isFavourite,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.isReservationRequired,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClassBooking.id as bookingId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClassBooking.isStandby as bookingIsStandby,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClassBooking.standbyPosition,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbTrainer.displayName as trainerName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbTrainer.id as trainerId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbTrainer.photoUrl as trainerPhotoUrl,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClub.id as clubId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClub.name as clubName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("     DbClasses.clubZone");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM DbClasses");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbTrainer.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassesType.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassesType.isAvailableInMobileApp = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.clubId = DbClasses.clubId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.companyId = DbClassesType.companyId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.clubId IS NULL");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.companyId = DbClassesType.companyId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN DbClub ON DbClub.id = DbClasses.clubId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClub.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClub.isHidden = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassBooking.isDeleted = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassBooking.isCanceled = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId");
    _stringBuilder.append("\n");
    // The IN (...) list opens in the WHERE clause ahead of the date range, and this text order
    // decides the binding order below.
    _stringBuilder.append("        WHERE DbClasses.isDeleted = 0 AND DbClub.id IN (");
    // With an empty clubsIds, no placeholders are written, the text reads IN (), and SQLite
    // matches no row.
    final int _inputSize = clubsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND endDate BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY startDate ASC, DbClassesType.name ASC ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // For example, 2 clubs give 4 arguments: ids at 1 and 2, prevDay at 3 and nextDay at 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Club ids bind from index 1 in iteration order, and a null id binds NULL, which matches no
    // club.
    for (Long _item : clubsIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set from the list size rather than taken from the loop counter; both equal 1 +
    // size once the loop has run.
    _argIndex = 1 + _inputSize;
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The true flag pairs with the transaction opened inside call(), and the seven listed tables
    // trigger re-runs.
    return RxRoom.createObservable(__db, true, new String[] {"DbClasses","DbTrainer","DbClassesType","DbClassesTypesRatingSummary","DbClub","DbClassBooking","DbFavouriteClassType"}, new Callable<List<ClassesDetails>>() {
      @Override
      public List<ClassesDetails> call() throws Exception {
        // Same transaction and cursor handling as the other ClassesDetails loads, with columns 0
        // to 17 in the same order.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<ClassesDetails> _result = new ArrayList<ClassesDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpName;
              if (_cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(1);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(2)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(2);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(3)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(3);
              }
              final int _tmpAttendeesCount;
              _tmpAttendeesCount = _cursor.getInt(4);
              final Integer _tmpAttendeesLimit;
              if (_cursor.isNull(5)) {
                _tmpAttendeesLimit = null;
              } else {
                _tmpAttendeesLimit = _cursor.getInt(5);
              }
              final int _tmpAttendeesStandbyLimit;
              _tmpAttendeesStandbyLimit = _cursor.getInt(6);
              final boolean _tmpIsFavourite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(7);
              _tmpIsFavourite = _tmp_2 != 0;
              final boolean _tmpIsReservationRequired;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(8);
              _tmpIsReservationRequired = _tmp_3 != 0;
              final Long _tmpBookingId;
              if (_cursor.isNull(9)) {
                _tmpBookingId = null;
              } else {
                _tmpBookingId = _cursor.getLong(9);
              }
              final Integer _tmp_4;
              if (_cursor.isNull(10)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(10);
              }
              final Boolean _tmpBookingIsStandby;
              final Integer _tmp_5 = _tmp_4;
              if (_tmp_5 == null) {
                _tmpBookingIsStandby = null;
              } else {
                _tmpBookingIsStandby = _tmp_5 != 0;
              }
              final Integer _tmpStandbyPosition;
              if (_cursor.isNull(11)) {
                _tmpStandbyPosition = null;
              } else {
                _tmpStandbyPosition = _cursor.getInt(11);
              }
              final String _tmpTrainerName;
              if (_cursor.isNull(12)) {
                _tmpTrainerName = null;
              } else {
                _tmpTrainerName = _cursor.getString(12);
              }
              final Long _tmpTrainerId;
              if (_cursor.isNull(13)) {
                _tmpTrainerId = null;
              } else {
                _tmpTrainerId = _cursor.getLong(13);
              }
              final String _tmpTrainerPhotoUrl;
              if (_cursor.isNull(14)) {
                _tmpTrainerPhotoUrl = null;
              } else {
                _tmpTrainerPhotoUrl = _cursor.getString(14);
              }
              final long _tmpClubId;
              _tmpClubId = _cursor.getLong(15);
              final String _tmpClubName;
              if (_cursor.isNull(16)) {
                _tmpClubName = null;
              } else {
                _tmpClubName = _cursor.getString(16);
              }
              final String _tmpClubZone;
              if (_cursor.isNull(17)) {
                _tmpClubZone = null;
              } else {
                _tmpClubZone = _cursor.getString(17);
              }
              // Rows arrive sorted by startDate, then by type name, across all requested clubs
              // together.
              _result.add(new ClassesDetails(_tmpId, _tmpName, _tmpStartDate, _tmpEndDate, _tmpAttendeesCount, _tmpAttendeesLimit, _tmpAttendeesStandbyLimit, _tmpIsFavourite, _tmpIsReservationRequired, _tmpBookingId, _tmpBookingIsStandby, _tmpStandbyPosition, _tmpTrainerName, _tmpTrainerId, _tmpTrainerPhotoUrl, _tmpClubId, _tmpClubName, _tmpClubZone));
            }
            // The commit mark follows the loop, so a mapping failure ends the transaction without
            // it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the variable-size query to the pool once the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams start-date strings for the classes that loadFromClubs would list, with the same joins
   * and filters. Club ids bind first and the two dates follow, as in loadFromClubs.
   */
  @Override
  public Observable<List<String>> loadDaysWithClassesFromClubs(final Instant prevDay,
      final Instant nextDay, final List<Long> clubsIds) {
    // The SQL is assembled at call time for the variable-length club list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        startDate    ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM DbClasses");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbTrainer.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassesType.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassesType.isAvailableInMobileApp = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.clubId = DbClasses.clubId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.companyId = DbClassesType.companyId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.clubId IS NULL");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.companyId = DbClassesType.companyId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN DbClub ON DbClub.id = DbClasses.clubId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClub.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClub.isHidden = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassBooking.isDeleted = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassBooking.isCanceled = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId");
    _stringBuilder.append("\n");
    // The club placeholders come first in the text, followed by the BETWEEN pair.
    _stringBuilder.append("        WHERE DbClasses.isDeleted = 0 AND DbClub.id IN (");
    final int _inputSize = clubsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND endDate BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY startDate ASC, DbClassesType.name ASC ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The argument count is the club count plus two. For example, 3 clubs give 5 arguments, with
    // the dates at 4 and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each club id at indexes 1 to n, with NULL for a null element.
    for (Long _item : clubsIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The window start goes at index 1 + n, right after the last id.
    _argIndex = 1 + _inputSize;
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Reads without a transaction and re-runs when any of the seven tables changes.
    return RxRoom.createObservable(__db, false, new String[] {"DbClasses","DbTrainer","DbClassesType","DbClassesTypesRatingSummary","DbClub","DbClassBooking","DbFavouriteClassType"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // One String is collected per row from column 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to the pool when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams start dates of booked classes in the given clubs and window. It is the club-list form
   * of loadDaysWithBookedClasses.
   */
  @Override
  public Observable<List<String>> loadDaysWithBookedClassesFromClubs(final Instant prevDay,
      final Instant nextDay, final List<Long> clubsIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        startDate    ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM DbClasses");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbTrainer.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassesType.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassesType.isAvailableInMobileApp = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.clubId = DbClasses.clubId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.companyId = DbClassesType.companyId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND clubSummary.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.clubId IS NULL");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.companyId = DbClassesType.companyId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND companySummary.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN DbClub ON DbClub.id = DbClasses.clubId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClub.isDeleted = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClub.isHidden = 0");
    _stringBuilder.append("\n");
    // The inner JOIN on DbClassBooking keeps only classes with a booking that is neither deleted
    // nor cancelled.
    _stringBuilder.append("        JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassBooking.isDeleted = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND DbClassBooking.isCanceled = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE DbClasses.isDeleted = 0 AND DbClub.id IN (");
    // The number of ids decides how many placeholders go inside IN (...), and an empty list
    // matches no row.
    final int _inputSize = clubsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND endDate BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY startDate ASC, DbClassesType.name ASC ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // For example, one club gives 3 arguments: the id at 1, prevDay at 2 and nextDay at 3.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind first because their placeholders come first in the SQL text.
    for (Long _item : clubsIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The dates go at 1 + n and 2 + n, after the club ids.
    _argIndex = 1 + _inputSize;
    final String _tmp = __roomConverters.instantToString(prevDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = __roomConverters.instantToString(nextDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Watches the same seven tables as the unbooked club variant.
    return RxRoom.createObservable(__db, false, new String[] {"DbClasses","DbTrainer","DbClassesType","DbClassesTypesRatingSummary","DbClub","DbClassBooking","DbFavouriteClassType"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Maps column 0 of each row to a String, keeping NULL as null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to the pool on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams full details of booked classes for one company that have not yet ended. A class needs
   * an undeleted, uncancelled booking, a club whose companyId equals companyId, and endDate text
   * at or after currentTime; results are sorted by start date, then type name. Because the test is
   * >=, a class ending exactly at currentTime is still included.
   */
  @Override
  public Observable<List<FullClassesDetails>> loadUpcoming(final Instant currentTime,
      final long companyId) {
    // The booking JOIN here is an inner JOIN, unlike in load(classesId), and it is what restricts
    // the result to booked classes. The company filter is on DbClub.companyId, not on
    // DbClasses.companyId.
    final String _sql = "SELECT \n"
            + "         \n"
            + "     DbClasses.id,\n"
            + "     startDate,\n"
            + "     endDate,\n"
            + "     DbClasses.attendeesCount,\n"
            + "     DbClasses.attendeesLimit,\n"
            + "     DbClasses.attendeesStandbyLimit,\n"
            + "     DbTrainer.photoUrl as trainerPhotoUrl,\n"
            + "     DbTrainer.displayName as trainerName,\n"
            + "     DbTrainer.position as trainerPosition,\n"
            + "     DbTrainer.description as trainerDescription,\n"
            + "     DbClub.id as clubId,\n"
            + "     CASE \n"
            + "        WHEN clubSummary.rating IS NULL THEN companySummary.rating\n"
            + "        ELSE clubSummary.rating\n"
            + "     END as rating,\n"
            + "     CASE\n"
            + "        WHEN clubSummary.ratingsCount IS NULL THEN companySummary.ratingsCount\n"
            + "        ELSE clubSummary.ratingsCount\n"
            + "     END as ratingsCount,\n"
            + "     DbClub.name as clubName,\n"
            + "     DbClassesType.name,\n"
            + "     DbClassesType.description,\n"
            + "     DbClassesType.photoUrl,\n"
            + "     DbClassesType.id as classTypeId,\n"
            + "     DbClassBooking.id as bookingId,\n"
            + "     DbClasses.isReservationRequired as isReservationRequired,\n"
            + "     DbClassBooking.isStandby as bookingIsStandby,\n"
            + "     DbClasses.clubZone,\n"
            + "     DbClassBooking.standbyPosition,\n"
            + "     DbTrainer.id as trainerId,\n"
            + "     CASE\n"
            + "        WHEN DbFavouriteClassType.isDeleted IS NULL THEN 0 \n"
            + "        WHEN DbFavouriteClassType.isDeleted IS 1 THEN 0\n"
            + "        ELSE 1\n"
            + "     END as isFavourite\n"
            + "\n"
            + "        FROM dbClasses\n"
            + "        JOIN DbClassBooking ON DbClassBooking.classesId = DbClasses.id \n"
            + "            AND DbClassBooking.isDeleted = 0 \n"
            + "            AND DbClassBooking.isCanceled = 0\n"
            + "        LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.trainerId\n"
            + "            AND DbTrainer.isDeleted = 0\n"
            + "        JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId\n"
            + "            AND DbClassesType.isDeleted = 0\n"
            + "            AND DbClassesType.isAvailableInMobileApp = 1\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClassesType.id \n"
            + "            AND clubSummary.clubId = DbClasses.clubId\n"
            + "            AND clubSummary.companyId = DbClassesType.companyId\n"
            + "            AND clubSummary.isDeleted = 0\n"
            + "        LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClassesType.id \n"
            + "            AND companySummary.clubId IS NULL\n"
            + "            AND companySummary.companyId = DbClassesType.companyId\n"
            + "            AND companySummary.isDeleted = 0\n"
            + "        JOIN DbClub ON DbClub.id = DbClasses.clubId \n"
            + "            AND DbClub.isDeleted = 0\n"
            + "            AND DbClub.isHidden = 0\n"
            + "        LEFT JOIN DbFavouriteClassType ON DbClasses.classesTypeId =  DbFavouriteClassType.classTypeId\n"
            + "        WHERE DbClasses.isDeleted = 0 \n"
            + "            AND DbClub.companyId = ? \n"
            + "            AND endDate >= ?\n"
            + "        ORDER BY startDate ASC, DbClassesType.name ASC \n"
            + "        ";
    // Two arguments: companyId at 1, then the currentTime text at 2, in the order their ? marks
    // appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    // If the converter returns null, NULL is bound, endDate >= NULL is never true, and the stream
    // emits empty lists.
    final String _tmp = __roomConverters.instantToString(currentTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // true matches the transaction that call() opens, and the seven listed tables trigger re-runs.
    return RxRoom.createObservable(__db, true, new String[] {"dbClasses","DbClassBooking","DbTrainer","DbClassesType","DbClassesTypesRatingSummary","DbClub","DbFavouriteClassType"}, new Callable<List<FullClassesDetails>>() {
      @Override
      public List<FullClassesDetails> call() throws Exception {
        // Reads inside a transaction, with the same 25-column mapping as load(classesId).
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<FullClassesDetails> _result = new ArrayList<FullClassesDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpStartDate;
              if (_cursor.isNull(1)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(1);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(2)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(2);
              }
              final int _tmpAttendeesCount;
              _tmpAttendeesCount = _cursor.getInt(3);
              final Integer _tmpAttendeesLimit;
              if (_cursor.isNull(4)) {
                _tmpAttendeesLimit = null;
              } else {
                _tmpAttendeesLimit = _cursor.getInt(4);
              }
              final int _tmpAttendeesStandbyLimit;
              _tmpAttendeesStandbyLimit = _cursor.getInt(5);
              final String _tmpTrainerPhotoUrl;
              if (_cursor.isNull(6)) {
                _tmpTrainerPhotoUrl = null;
              } else {
                _tmpTrainerPhotoUrl = _cursor.getString(6);
              }
              final String _tmpTrainerName;
              if (_cursor.isNull(7)) {
                _tmpTrainerName = null;
              } else {
                _tmpTrainerName = _cursor.getString(7);
              }
              final String _tmpTrainerPosition;
              if (_cursor.isNull(8)) {
                _tmpTrainerPosition = null;
              } else {
                _tmpTrainerPosition = _cursor.getString(8);
              }
              final String _tmpTrainerDescription;
              if (_cursor.isNull(9)) {
                _tmpTrainerDescription = null;
              } else {
                _tmpTrainerDescription = _cursor.getString(9);
              }
              final long _tmpClubId;
              _tmpClubId = _cursor.getLong(10);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(11);
              final int _tmpRatingsCount;
              _tmpRatingsCount = _cursor.getInt(12);
              final String _tmpClubName;
              if (_cursor.isNull(13)) {
                _tmpClubName = null;
              } else {
                _tmpClubName = _cursor.getString(13);
              }
              final String _tmpClassesTypeName;
              if (_cursor.isNull(14)) {
                _tmpClassesTypeName = null;
              } else {
                _tmpClassesTypeName = _cursor.getString(14);
              }
              final String _tmpClassesTypeDescription;
              if (_cursor.isNull(15)) {
                _tmpClassesTypeDescription = null;
              } else {
                _tmpClassesTypeDescription = _cursor.getString(15);
              }
              final String _tmpClassesTypePhotoUrl;
              if (_cursor.isNull(16)) {
                _tmpClassesTypePhotoUrl = null;
              } else {
                _tmpClassesTypePhotoUrl = _cursor.getString(16);
              }
              final long _tmpClassesTypeId;
              _tmpClassesTypeId = _cursor.getLong(17);
              // With the inner booking JOIN, every returned row carries a booking, so bookingId
              // and the standby fields come from that booking.
              final Long _tmpBookingId;
              if (_cursor.isNull(18)) {
                _tmpBookingId = null;
              } else {
                _tmpBookingId = _cursor.getLong(18);
              }
              final boolean _tmpIsReservationRequired;
              final int _tmp;
              _tmp = _cursor.getInt(19);
              _tmpIsReservationRequired = _tmp != 0;
              final Boolean _tmpBookingIsStandby;
              final Integer _tmp_1;
              if (_cursor.isNull(20)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(20);
              }
              if (_tmp_1 == null) {
                _tmpBookingIsStandby = null;
              } else {
                _tmpBookingIsStandby = _tmp_1 != 0;
              }
              final String _tmpClubZone;
              if (_cursor.isNull(21)) {
                _tmpClubZone = null;
              } else {
                _tmpClubZone = _cursor.getString(21);
              }
              final Integer _tmpStandbyPosition;
              if (_cursor.isNull(22)) {
                _tmpStandbyPosition = null;
              } else {
                _tmpStandbyPosition = _cursor.getInt(22);
              }
              final Long _tmpTrainerId;
              if (_cursor.isNull(23)) {
                _tmpTrainerId = null;
              } else {
                _tmpTrainerId = _cursor.getLong(23);
              }
              final boolean _tmpIsFavourite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(24);
              _tmpIsFavourite = _tmp_2 != 0;
              // Builds one FullClassesDetails per row from columns 0 to 24 in SELECT order.
              _result.add(new FullClassesDetails(_tmpId, _tmpStartDate, _tmpEndDate, _tmpAttendeesCount, _tmpAttendeesLimit, _tmpAttendeesStandbyLimit, _tmpTrainerPhotoUrl, _tmpTrainerName, _tmpTrainerPosition, _tmpTrainerDescription, _tmpClubId, _tmpRating, _tmpRatingsCount, _tmpClubName, _tmpClassesTypeName, _tmpClassesTypeDescription, _tmpClassesTypePhotoUrl, _tmpClassesTypeId, _tmpBookingId, _tmpIsReservationRequired, _tmpBookingIsStandby, _tmpClubZone, _tmpStandbyPosition, _tmpTrainerId, _tmpIsFavourite));
            }
            // Marks the read successful after all rows are mapped, so endTransaction commits it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the two-argument query to the pool when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the largest timestamp stored for a company, or completes empty. Rows flagged isDeleted
   * are counted too, because there is no filter on that column. For example, rows with timestamps
   * 100 and 250 for company 5 give 250.
   */
  @Override
  public Maybe<Long> loadMaxTimestamp(final long companyId) {
    // MAX over zero matching rows still returns one row that holds NULL.
    final String _sql = "SELECT MAX(timestamp) FROM DbClasses WHERE companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    // Maybe.fromCallable emits a non-null result and completes empty when the Callable returns
    // null. It runs once per subscription and does not watch the table.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // No transaction is opened, since only one aggregate row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // When no rows match, moveToFirst succeeds on the single NULL row, isNull is true and
          // the result is null. The else branch covers a cursor with no rows at all, which also
          // gives null.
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

      // Returns the one-argument query to the pool when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converters that have to be supplied from outside, because RoomConverters is created
   * directly in a field initializer above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
