/*
 * Deletes the analytics_do_not_track rows whose ids are in the given list. The SQL gets one
 * placeholder per id, the ids are bound in list order, and the delete runs inside a transaction
 * that finally always ends.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteDoNotTrackEventsCallable implements Callable {
    public final DoNotTrackEventDaoImpl dao;
    public final List ids;

    public DeleteDoNotTrackEventsCallable(DoNotTrackEventDaoImpl doNotTrackEventDaoImpl, List list) {
        this.dao = doNotTrackEventDaoImpl;
        this.ids = list;
    }

    @Override
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM analytics_do_not_track WHERE id IN (");
        // The placeholder count equals the list size, so three ids give IN (?,?,?) and every bound
        // index has a matching placeholder.
        StringUtil.appendPlaceholders(builder, this.ids.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = this.dao.database.compileStatement(sql);
        Iterator<Long> it = this.ids.iterator();
        // SQLite bind indexes start at 1, so the first id fills the first placeholder.
        int i = 1;
        while (it.hasNext()) {
            // Each element is unboxed, so a null entry in the list throws NullPointerException
            // before the transaction begins.
            statement.bindLong(i, it.next().longValue());
            i++;
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // The transaction is marked successful only after the delete returns. If the delete
            // throws, endTransaction in finally rolls it back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
