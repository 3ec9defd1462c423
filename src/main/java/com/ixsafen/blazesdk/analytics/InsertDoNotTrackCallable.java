/*
 * Inserts an array of do-not-track records through the DAO's insertion adapter inside one database
 * transaction and returns the generated row ids in insertion order.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertDoNotTrackCallable implements Callable<List<Long>> {
  public final DoNotTrackEventDaoImpl dao;
  public final AnalyticsDoNotTrackLocal[] localArr;
  public InsertDoNotTrackCallable(DoNotTrackEventDaoImpl dao, AnalyticsDoNotTrackLocal[] localArr) {
    this.dao = dao;
    this.localArr = localArr;
  }

  @Override
  @NonNull
  public List<Long> call() {
    dao.database.beginTransaction();
    try {
      final List<Long> _result = dao.insertionAdapter.insertAndReturnIdsList(localArr);
      // Without this mark, endTransaction rolls back every insert, so a failure part-way leaves no
      // rows written.
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
