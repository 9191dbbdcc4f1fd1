/*
 * Stores and reads account products in the DbAccountProduct table of a Room database. insertAll
 * writes a list in one transaction and replaces rows that clash. clear and clearDeleted remove
 * every row, or only the soft-deleted ones, through reusable shared statements. boughtProductsS
 * joins each account product with its club and product, labels it Active or Historic against a
 * given instant, and emits a new list whenever any of the three tables changes. loadMaxTimestamp
 * reports the largest stored timestamp.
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

import com.talsatro.perfectgym.data.BoughtProduct;
import com.talsatro.perfectgym.data.DbAccountProduct;
import com.talsatro.perfectgym.data.ProductQuantity;
import com.talsatro.perfectgym.db.RoomConverters;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

@SuppressWarnings("unchecked")
public final class DbAccountProductDao_Impl implements DbAccountProductDao {
  /**
   * Database that every insert, delete and query here runs on, and whose transactions they open.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DbAccountProduct> __insertionAdapterOfDbAccountProduct;

  /**
   * Turns the Instant passed to boughtProductsS into the text bound as that query's only
   * parameter.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  public DbAccountProductDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDbAccountProduct = new EntityInsertionAdapter<DbAccountProduct>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the stored row instead of
        // failing, so inserting the same list again does not throw.
        return "INSERT OR REPLACE INTO `DbAccountProduct` (`id`,`timestamp`,`isDeleted`,`purchaseDateUtc`,`expireDateUtc`,`productId`,`clubId`,`initialQuantity`,`currentQuantity`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAccountProduct value) {
        // Parameter indexes follow the column order in createQuery. The isDeleted flag is stored
        // as 1 or 0, and each date is stored as text or as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPurchaseDateUtc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurchaseDateUtc());
        }
        if (value.getExpireDateUtc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpireDateUtc());
        }
        stmt.bindLong(6, value.getProductId());
        stmt.bindLong(7, value.getClubId());
        // A missing quantity is stored as NULL in both quantity columns, which boughtProductsS
        // reads back as a null ProductQuantity.
        final ProductQuantity _tmpQuantity = value.getQuantity();
        if (_tmpQuantity != null) {
          stmt.bindLong(8, _tmpQuantity.getInitialQuantity());
          stmt.bindLong(9, _tmpQuantity.getCurrentQuantity());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbAccountProduct";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbAccountProduct WHERE isDeleted = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DbAccountProduct> accountProducts) {
    this.db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and every row of this call is rolled back.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfDbAccountProduct.insert(accountProducts);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void clear() {
    this.db.assertNotSuspendingTransaction();
    // The statement comes from a shared pool and is released in finally, after the transaction
    // ends, so it goes back to the pool even when the delete throws.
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
    // Follows the same acquire, transaction and release order as clear, but purges only rows
    // flagged isDeleted = 1, so live rows stay.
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
  public Observable<List<BoughtProduct>> boughtProductsS(final Instant now) {
    // Columns are read back by position, 0 to 9, so reordering this list breaks the mapping in
    // call(). A row is Historic when its quantity is at most zero or its expiry is not after now;
    // quantity 0 with a future expiry is still Historic. 'Active' sorts before 'Historic', so
    // active products come first, each group newest purchase first. Inner joins drop products
    // lacking a club or product row.
    final String _sql = "SELECT \n"
        + "            DbAccountProduct.id, \n"
        + "            DbProduct.id AS productId, \n"
        + "            DbProduct.name,\n"
        + "            DbAccountProduct.initialQuantity,\n"
        + "            DbAccountProduct.currentQuantity, \n"
        + "            DbAccountProduct.purchaseDateUtc, \n"
        + "            DbAccountProduct.expireDateUtc,\n"
        + "            DbClub.name AS 'clubName', \n"
        + "            DbProduct.active,\n"
        + "            CASE\n"
        + "                WHEN DbAccountProduct.currentQuantity <= 0 OR DbAccountProduct.expireDateUtc <= ?\n"
        + "                THEN 'Historic'\n"
        + "                ELSE 'Active'\n"
        + "            END AS 'type'\n"
        + "            FROM DbAccountProduct\n"
        + "            INNER JOIN DbClub ON DbAccountProduct.clubId = DbClub.id\n"
        + "            INNER JOIN DbProduct ON DbAccountProduct.productId = DbProduct.id\n"
        + "            WHERE\n"
        + "                DbAccountProduct.isDeleted = 0\n"
        + "                AND DbClub.isDeleted = 0\n"
        + "                AND DbProduct.isDeleted = 0\n"
        + "            ORDER BY type ASC, DbAccountProduct.purchaseDateUtc DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The instant is compared as text with expireDateUtc, so both must share one format for <= to
    // order correctly. If this yields null, the expiry test is never true and only the quantity
    // decides the type.
    final String _tmp = __roomConverters.instantToString(now);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Listing the three tables makes the query run again, and a new list emit, whenever any of
    // them changes.
    return RxRoom.<List<BoughtProduct>>createObservable(db, false, new String[]{"DbAccountProduct","DbClub","DbProduct"},new Callable<List<BoughtProduct>>() {
      @Override
      public List<BoughtProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<BoughtProduct> _result = new ArrayList<BoughtProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoughtProduct _item;
            final long accountProductId;
            accountProductId = _cursor.getLong(0);
            final long productId;
            productId = _cursor.getLong(1);
            final String productName;
            if (_cursor.isNull(2)) {
              productName = null;
            } else {
              productName = _cursor.getString(2);
            }
            final String purchaseDateUtc;
            if (_cursor.isNull(5)) {
              purchaseDateUtc = null;
            } else {
              purchaseDateUtc = _cursor.getString(5);
            }
            final String expireDateUtc;
            if (_cursor.isNull(6)) {
              expireDateUtc = null;
            } else {
              expireDateUtc = _cursor.getString(6);
            }
            final String clubName;
            if (_cursor.isNull(7)) {
              clubName = null;
            } else {
              clubName = _cursor.getString(7);
            }
            final String active;
            if (_cursor.isNull(8)) {
              active = null;
            } else {
              active = _cursor.getString(8);
            }
            final String type;
            if (_cursor.isNull(9)) {
              type = null;
            } else {
              type = _cursor.getString(9);
            }
            final ProductQuantity _tmpQuantity;
            // A ProductQuantity is built unless both quantity columns are NULL, which matches how
            // bind stores a missing quantity.
            if (_cursor.isNull(3) && _cursor.isNull(4)) {
              _tmpQuantity = null;
            } else {
              final int _tmpInitialQuantity;
              _tmpInitialQuantity = _cursor.getInt(3);
              final int _tmpCurrentQuantity;
              _tmpCurrentQuantity = _cursor.getInt(4);
              _tmpQuantity = new ProductQuantity(_tmpInitialQuantity,_tmpCurrentQuantity);
            }
            _item = new BoughtProduct(accountProductId,productId,productName,_tmpQuantity,purchaseDateUtc,expireDateUtc,clubName,active,type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run reuses this bound statement, so it is released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Long> loadMaxTimestamp() {
    final String _sql = "SELECT MAX(timestamp) FROM DbAccountProduct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once per subscription, not again when the table changes.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            // MAX over an empty table yields one row holding NULL. _result is then null, and the
            // Maybe completes without emitting a value.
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
