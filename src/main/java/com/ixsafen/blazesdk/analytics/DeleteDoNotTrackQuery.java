/*
 * Gives Room a reusable delete statement that removes one analytics_do_not_track row, with the row
 * id bound as its only parameter.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDoNotTrackQuery extends SharedSQLiteStatement {
  public DeleteDoNotTrackQuery(@NonNull RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM analytics_do_not_track WHERE id = ?";
    return query;
  }
}
