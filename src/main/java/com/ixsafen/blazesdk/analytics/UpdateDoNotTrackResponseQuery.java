/*
 * Gives Room a reusable update statement that sets the response column of one
 * analytics_do_not_track row; the first parameter binds the response, the second the id.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDoNotTrackResponseQuery extends SharedSQLiteStatement {
  public UpdateDoNotTrackResponseQuery(@NonNull RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "UPDATE analytics_do_not_track SET response=? WHERE id = ?";
    return query;
  }
}
