package com.ixsafen.blazesdk.interactions;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus;

/**
 * This class defines the operations to be performed on the `interactions_status` table.
 */
public final class InteractionDaoImpl implements InteractionDao {
    public final RoomDatabase database;
    public final InteractionStatusInsertAdapter insertionAdapter;
    public final UpdateInteractedValueStatement updateStatement;
    public final DeleteAllInteractionsStatement deleteAllStatement;

    public InteractionDaoImpl(RoomDatabase database) {
        this.database = database;
        // Each statement is built once and reused through acquire and release.
        insertionAdapter = new InteractionStatusInsertAdapter(database);
        updateStatement = new UpdateInteractedValueStatement(database);
        deleteAllStatement = new DeleteAllInteractionsStatement(database);
    }

    /**
     * Executes a transaction to update the interacted value of an interaction status in the local database and returns the number of affected rows.
     *
     * @param interactionId The ID of the interaction to be updated.
     * @param interactedValue The new interacted value.
     * @return The number of affected rows.
     */
    public final int updateInteractedValue(String interactionId, String interactedValue) {
        // Throws if called inside a suspending transaction, because this blocking call would
        // conflict with it.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateStatement.acquire();
        // Binds to placeholder 1, the SET value; a null value writes SQL NULL.
        if (interactedValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, interactedValue);
        }
        // Binds to placeholder 2, the WHERE id; a null id never matches under ==, so 0 rows are
        // updated.
        if (interactionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, interactionId);
        }
        database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The transaction ends and the statement is released on both success and failure; if
            // release is skipped, the shared statement is not handed back for reuse.
            database.endTransaction();
            updateStatement.release(statement);
        }
        // Returns 0 when no row has the given id.
        return executeUpdateDelete;
    }

    /**
     * Executes a transaction to delete all interaction statuses from the local database.
     */
    public final void deleteAll() {
        // Throws if called inside a suspending transaction, because this blocking call would
        // conflict with it.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // If the delete throws, ending without success rolls it back, and the statement is
            // still released.
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    /** The stored answer of an interaction, null when none is stored. */
    public final InteractionStatus getInteractionStatus(String interactionId) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT interaction_id, interacted_value FROM interactions_status WHERE interaction_id = ?", new Object[]{interactionId})) {
            return cursor.moveToFirst() ? new InteractionStatus(cursor.getString(0), cursor.getString(1)) : null;
        }
    }
}
