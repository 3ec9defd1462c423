/*
 * Inserts one interaction status through the DAO's insertion adapter inside a database
 * transaction. It returns the new row ID as a boxed Long, so it can run on a background executor.
 */
package com.ixsafen.blazesdk.interactions;

import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus;

import java.util.concurrent.Callable;

/**
 * Inserts an interaction status in a transaction and returns the inserted row ID.
 */
public final class InsertInteractionCallable implements Callable {
    public final InteractionDaoImpl dao;
    public final InteractionStatus status;

    public InsertInteractionCallable(InteractionDaoImpl dao, InteractionStatus status) {
        this.dao = dao;
        this.status = status;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            long insertAndReturnId = dao.insertionAdapter.insertAndReturnId(status);
            // Success is marked before endTransaction so the insert commits. If insertAndReturnId
            // throws, this line is skipped and endTransaction rolls back.
            dao.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            dao.database.endTransaction();
        }
    }
}
