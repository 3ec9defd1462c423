/*
 * Binds an InteractionStatus to an INSERT OR REPLACE statement, with the id at parameter 1 and the
 * value at parameter 2. On a conflict the existing row is replaced rather than the insert failing.
 */
package com.ixsafen.blazesdk.interactions;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus;

/**
 * Inserts or replaces interaction status into the `interactions_status` table.
 */
public final class InteractionStatusInsertAdapter extends EntityInsertionAdapter {
    public InteractionStatusInsertAdapter(RoomDatabase database) {
        super(database);
    }

    public @Override
    void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be an InteractionStatus or this cast throws. Null fields are bound as
        // SQL NULL explicitly instead of being passed to bindString.
        InteractionStatus status = (InteractionStatus) entity;
        if (status.getInteractionId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, status.getInteractionId());
        }
        if (status.getInteractionValue() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, status.getInteractionValue());
        }
    }

    public @Override
    String createQuery() {
        // The placeholder order matches bind: interaction_id first, interacted_value second.
        return "INSERT OR REPLACE INTO `interactions_status` (`interaction_id`,`interacted_value`) VALUES (?,?)";
    }
}
