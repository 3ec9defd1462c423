/*
 * Runs a prepared Room query against the DAO's database and returns the first column of the first
 * row as an Integer, or 0 when the query yields no rows.
 */
package com.ixsafen.blazesdk.analytics;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountDoNotTrackCallable implements Callable<Integer> {
  public final DoNotTrackEventDaoImpl dao;
  public final RoomSQLiteQuery _statement;
  public CountDoNotTrackCallable(DoNotTrackEventDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  @Nullable
  public Integer call() {
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both steps run even when reading throws; after release the statement goes back to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
