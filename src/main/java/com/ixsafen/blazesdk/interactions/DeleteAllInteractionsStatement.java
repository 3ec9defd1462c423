/*
 * Supplies the SQL that removes every row of interactions_status. The shared statement is reused
 * through acquire and release.
 */
package com.ixsafen.blazesdk.interactions;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllInteractionsStatement extends SharedSQLiteStatement {
    public DeleteAllInteractionsStatement(RoomDatabase database) {
        super(database);
    }

    public @Override
    String createQuery() {
        return "DELETE FROM interactions_status";
    }
}
