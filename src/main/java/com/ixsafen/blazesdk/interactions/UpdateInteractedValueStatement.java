/*
 * Supplies the shared UPDATE that sets interacted_value on rows matching an interaction_id.
 * Parameter 1 is the new value and parameter 2 is the id.
 */
package com.ixsafen.blazesdk.interactions;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateInteractedValueStatement extends SharedSQLiteStatement {
    public UpdateInteractedValueStatement(RoomDatabase database) {
        super(database);
    }

    public @Override
    String createQuery() {
        return "UPDATE interactions_status SET interacted_value = ? WHERE interaction_id == ?";
    }
}
