/*
 * Keeps pending payment orders in the Room table DbPendingOrder and reads them back in two shapes.
 * Writes use an insert-or-replace adapter and two shared deletes: one removes a single order by
 * payment id and one empties the table. Enum and date fields pass through a RoomConverters
 * instance in both directions, so stored values depend entirely on its mappings. One read joins
 * orders with their product to build PendingOrder values. The other read returns the raw entities.
 * Both Observables re-query when their watched tables change.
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

import com.talsatro.perfectgym.data.DbPendingOrder;
import com.talsatro.perfectgym.data.PaymentStatus;
import com.talsatro.perfectgym.data.PendingOrder;
import com.talsatro.perfectgym.db.RoomConverters;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

public final class DbPendingOrderDao_Impl implements DbPendingOrderDao {
  private final RoomDatabase db;

  /**
   * This single converter instance serves both the insert binding and both read paths, so
   * PaymentStatus and Instant must convert the same way in each direction.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter<DbPendingOrder> __insertionAdapterOfDbPendingOrder;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DbPendingOrderDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfDbPendingOrder = new EntityInsertionAdapter<DbPendingOrder>(db) {
      @Override
      public String createQuery() {
        // Six columns; a new order that conflicts on a unique or primary key replaces the stored
        // one.
        return "INSERT OR REPLACE INTO `DbPendingOrder` (`paymentId`,`productId`,`status`,`orderDate`,`companyId`,`error`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPendingOrder value) {
        if (value.getPaymentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentId());
        }
        stmt.bindLong(2, value.getProductId());
        final int _tmp;
        // The status is converted to an int and bound without a null check, so the stored column
        // always holds a number.
        _tmp = __roomConverters.fromPaymentStatusToInt(value.getStatus());
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        // The date is converted to text first; if the converter returns null, the column is bound
        // as SQL NULL.
        _tmp_1 = __roomConverters.instantToString(value.getOrderDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getCompanyId());
        if (value.getError() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getError());
        }
      }
    };
    // Deletes the order with the given paymentId.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbPendingOrder WHERE DbPendingOrder.paymentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbPendingOrder";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DbPendingOrder> pendingOrders) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfDbPendingOrder.insert(pendingOrders);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final String paymentId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, but in SQL paymentId = NULL never matches, so delete(null) removes no
    // rows.
    if (paymentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, paymentId);
    }
    // The delete commits only if executeUpdateDelete returns normally; the statement is released
    // in finally either way.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Empties the whole table in one transaction, again releasing the shared statement in finally.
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
  public Observable<List<PendingOrder>> pendingOrdersS() {
    // The inner join drops any order whose product row is missing or soft-deleted, so this list
    // can be shorter than dbPendingOrdersS. The aliases let each column be read by its position.
    final String _sql = "SELECT \n"
            + "            DbProduct.id as productId,\n"
            + "            DbProduct.name,\n"
            + "            DbPendingOrder.orderDate,\n"
            + "            DbPendingOrder.status,\n"
            + "            DbPendingOrder.paymentId,\n"
            + "            DbPendingOrder.error\n"
            + "            FROM DbProduct JOIN DbPendingOrder ON DbProduct.id = DbPendingOrder.productId\n"
            + "            AND DbProduct.isDeleted = 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are watched, so a change to either a product or an order re-runs the
    // query.
    return RxRoom.createObservable(db, false, new String[]{"DbProduct","DbPendingOrder"}, new Callable<List<PendingOrder>>() {
      @Override
      public List<PendingOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<PendingOrder> _result = new ArrayList<PendingOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PendingOrder _item;
            final long _tmpProductId;
            // Columns are read by fixed position 0 to 5, following the SELECT order, so reordering
            // the SELECT list means renumbering these reads.
            _tmpProductId = _cursor.getLong(0);
            final String _tmpProductName;
            if (_cursor.isNull(1)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(1);
            }
            final Instant _tmpOrderDate;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // A NULL date reaches the converter as a null string, and whatever it returns becomes
            // the order date.
            _tmpOrderDate = __roomConverters.stringToInstant(_tmp);
            final PaymentStatus _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(3);
            // The stored int is mapped back through the converter, the reverse of the mapping used
            // when binding.
            _tmpStatus = __roomConverters.fromIntToPaymentStatus(_tmp_1);
            final String _tmpPaymentId;
            if (_cursor.isNull(4)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(4);
            }
            final String _tmpError;
            if (_cursor.isNull(5)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(5);
            }
            _item = new PendingOrder(_tmpProductId,_tmpProductName,_tmpOrderDate,_tmpStatus,_tmpPaymentId,_tmpError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because each re-emission reuses the same
        // pooled query.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<DbPendingOrder>> dbPendingOrdersS() {
    // Returns every stored order with no product join and no filter.
    final String _sql = "SELECT * FROM DbPendingOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(db, false, new String[]{"DbPendingOrder"}, new Callable<List<DbPendingOrder>>() {
      @Override
      public List<DbPendingOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Looked up by name because SELECT * gives no fixed column order; a missing column
          // throws.
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final List<DbPendingOrder> _result = new ArrayList<DbPendingOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbPendingOrder _item;
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final PaymentStatus _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = __roomConverters.fromIntToPaymentStatus(_tmp);
            final Instant _tmpOrderDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrderDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrderDate);
            }
            // As with the joined read, the converter decides what a NULL stored date becomes.
            _tmpOrderDate = __roomConverters.stringToInstant(_tmp_1);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item = new DbPendingOrder(_tmpPaymentId,_tmpProductId,_tmpStatus,_tmpOrderDate,_tmpCompanyId,_tmpError);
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

  /**
   * The converters are held as a field and called directly, so this list stays empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
