/*
 * Implements EventDao on a RoomDatabase. Every operation is wrapped in CoroutinesRoom.execute so
 * callers can suspend on it. Writes run inside a transaction, and reads walk a cursor that maps
 * each row to an EventEntity. Insert, update and delete go through adapters that bind the entity's
 * twelve columns; update also binds the key as a thirteenth parameter. The three bulk statements
 * that change or remove rows by their isSent flag are shared prepared statements, acquired and
 * released on each call. Properties and traits are stored as JSON text through a single
 * JsonConverters instance, and the isSent value of 0 or 1 selects the rows for the unsent queries
 * and the cleanup of sent rows.
 */
package com.lorsazo.olympicchannelddna.data.db.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorsazo.olympicchannelddna.data.db.JsonConverters;
import com.lorsazo.olympicchannelddna.data.db.model.EventEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of EventDao, in the form its annotation processor writes it (the build
 * does not run the processor). Properties and traits go through the entity's JsonConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The database every operation runs against. Its beginTransaction and endTransaction calls
  // bracket each write below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert. It compiles the statement from
  // createQuery and fills it through bind.
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  // A single converter instance serves every bind and read path, so properties and traits are
  // encoded and decoded the same way in both directions.
  private final JsonConverters __jsonConverters = new JsonConverters();

  // Used only by deleteEvent. It binds just the messageId of the entity it is given.
  private final EntityDeletionOrUpdateAdapter<EventEntity> __deletionAdapterOfEventEntity;

  // Used only by updateEvent. It rewrites every column of the row whose messageId matches.
  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  // Shared statement that resets all sent rows at once. Each call acquires it, and the same call
  // must release it.
  private final SharedSQLiteStatement __preparedStmtOfMarkSentAsUnsent;

  private final SharedSQLiteStatement __preparedStmtOfMarkUnsentAsSent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSentEvents;

  // Builds all the adapters and shared statements up front. Each one compiles its SQL from
  // createQuery when it is first used, not here.
  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter for insertEvent. Its twelve placeholders must stay in the same order as the column
    // list and the bind positions below.
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because the statement is INSERT OR REPLACE, a row that conflicts on a key replaces the
        // stored row instead of making the insert fail. The delete and update adapters both key
        // rows by messageId, so re-inserting an event with an existing id overwrites that event.
        return "INSERT OR REPLACE INTO `EventEntity` (`messageId`,`type`,`anonymousId`,`name`,`event`,`userId`,`integration`,`originalTimestamp`,`properties`,`traits`,`isSent`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventEntity entity) {
        // Positions 1 to 12 follow the column list in createQuery. messageId, type, anonymousId
        // and originalTimestamp are bound with no null branch, so the entity has to supply all
        // four.
        statement.bindString(1, entity.getMessageId());
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getAnonymousId());
        // Each nullable text column takes bindNull when its value is absent, so the column stores
        // SQL NULL. The read paths turn that NULL back into a Java null.
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEvent());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserId());
        }
        if (entity.getIntegration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIntegration());
        }
        statement.bindString(8, entity.getOriginalTimestamp());
        // Properties are written as JSON text. A null Properties becomes a null string, which is
        // bound as NULL.
        final String _tmpproperties = __jsonConverters.fromProperties(entity.getProperties());
        if (_tmpproperties == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpproperties);
        }
        final String _tmptraits = __jsonConverters.fromMap(entity.getTraits());
        if (_tmptraits == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmptraits);
        }
        // isSent is stored as an integer. The statements below read 0 as unsent and 1 as sent; for
        // example, markUnsentAsSent turns 0 into 1.
        statement.bindLong(11, entity.isSent());
        if (entity.getTimestamp() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTimestamp());
        }
      }
    };
    // Deletes by key only. Every field of the passed entity other than messageId is ignored.
    this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `EventEntity` WHERE `messageId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventEntity entity) {
        statement.bindString(1, entity.getMessageId());
      }
    };
    // Adapter for updateEvent. It repeats the insert bindings and adds the key as a thirteenth
    // parameter.
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict. messageId is both assigned
        // and used in the WHERE clause, so the update rewrites every other column of the matching
        // row and keeps its id. If no row matches, nothing changes.
        return "UPDATE OR ABORT `EventEntity` SET `messageId` = ?,`type` = ?,`anonymousId` = ?,`name` = ?,`event` = ?,`userId` = ?,`integration` = ?,`originalTimestamp` = ?,`properties` = ?,`traits` = ?,`isSent` = ?,`timestamp` = ? WHERE `messageId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventEntity entity) {
        statement.bindString(1, entity.getMessageId());
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getAnonymousId());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEvent());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserId());
        }
        if (entity.getIntegration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIntegration());
        }
        // The columns from originalTimestamp onward match the insert bindings exactly. A change to
        // one bind method needs the same change in the other.
        statement.bindString(8, entity.getOriginalTimestamp());
        final String _tmpproperties = __jsonConverters.fromProperties(entity.getProperties());
        if (_tmpproperties == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpproperties);
        }
        final String _tmptraits = __jsonConverters.fromMap(entity.getTraits());
        if (_tmptraits == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmptraits);
        }
        statement.bindLong(11, entity.isSent());
        if (entity.getTimestamp() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTimestamp());
        }
        // Parameter 13 is the WHERE key. It comes from the same getter as parameter 1, so the
        // assigned id always equals the id being matched.
        statement.bindString(13, entity.getMessageId());
      }
    };
    // Turns every sent row back to unsent in one statement. For example, rows with isSent 1, 1, 0
    // become 0, 0, 0.
    this.__preparedStmtOfMarkSentAsUnsent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE EventEntity SET isSent = 0 WHERE isSent = 1";
        return _query;
      }
    };
    // The opposite bulk change: every unsent row becomes sent, so rows with isSent 0, 1 become 1,
    // 1.
    this.__preparedStmtOfMarkUnsentAsSent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE EventEntity SET isSent = 1 WHERE isSent = 0";
        return _query;
      }
    };
    // Removes every row whose flag is 1. Rows with flag 0 are left untouched.
    this.__preparedStmtOfDeleteSentEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM EventEntity WHERE isSent = 1";
        return _query;
      }
    };
  }

  // With true as the second argument, CoroutinesRoom runs the callable as transactional work. The
  // body still opens its own transaction around the insert.
  @Override
  public Object insertEvent(final EventEntity event, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id that the insert statement reports. The caller
          // gets that number as a Long.
          final Long _result = __insertionAdapterOfEventEntity.insertAndReturnId(event);
          // The transaction is marked successful only after the insert returns. If the insert
          // throws, endTransaction in the finally block ends the transaction without committing,
          // so no partial write remains.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with the event's messageId. If no row matches, nothing is deleted, and the
  // call still completes with Unit.
  @Override
  public Object deleteEvent(final EventEntity event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEventEntity.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stored row that has the same messageId. Unlike insertEvent, it never creates a
  // row when none exists.
  @Override
  public Object updateEvent(final EventEntity event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEventEntity.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resets every sent row to unsent in one transaction, so the unsent queries return those rows
  // again.
  @Override
  public Object markSentAsUnsent(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement before the transaction starts. The outer
        // finally releases it even when the update or the transaction throws, so the next call can
        // acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSentAsUnsent.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is discarded. Having no matching rows is not an error,
            // and the call returns Unit as usual.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkSentAsUnsent.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks every row that is unsent at the moment of the call as sent, in a single statement and
  // transaction. Rows that are already sent are not touched.
  @Override
  public Object markUnsentAsSent(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The acquire and release pattern is the same as in markSentAsUnsent. The statement object
        // is shared, so every acquire needs a matching release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUnsentAsSent.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkUnsentAsSent.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row flagged as sent, using the same acquire, transaction and release order as
  // the two bulk updates above.
  @Override
  public Object deleteSentEvents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentEvents.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSentEvents.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the whole table. With false as the second argument, the work is not run as a
  // transaction. The query has no ORDER BY, so rows come back in whatever order SQLite returns
  // them.
  @Override
  public Object getAllEvents(final Continuation<? super List<EventEntity>> $completion) {
    final String _sql = "SELECT * FROM EventEntity";
    // The pooled query object is acquired before the callable is built. It is released in the
    // callable's finally block, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query instead of once per row.
          // getColumnIndexOrThrow throws if the result has no column with that name.
          final int _cursorIndexOfmessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOftype = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfanonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousId");
          final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfevent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfuserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfintegration = CursorUtil.getColumnIndexOrThrow(_cursor, "integration");
          final int _cursorIndexOforiginalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTimestamp");
          final int _cursorIndexOfproperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOftraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
          final int _cursorIndexOfisSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOftimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is sized from the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventEntity _item;
            // messageId, type, anonymousId and originalTimestamp are read with no isNull check,
            // which matches how the insert binds them without a null branch.
            final String _tmpmessageId = _cursor.getString(_cursorIndexOfmessageId);
            final String _tmptype = _cursor.getString(_cursorIndexOftype);
            final String _tmpanonymousId = _cursor.getString(_cursorIndexOfanonymousId);
            // The nullable columns test isNull first, so that an SQL NULL becomes a Java null.
            final String _tmpname = _cursor.isNull(_cursorIndexOfname) ? null : _cursor.getString(_cursorIndexOfname);
            final String _tmpevent = _cursor.isNull(_cursorIndexOfevent) ? null : _cursor.getString(_cursorIndexOfevent);
            final String _tmpuserId = _cursor.isNull(_cursorIndexOfuserId) ? null : _cursor.getString(_cursorIndexOfuserId);
            final String _tmpintegration = _cursor.isNull(_cursorIndexOfintegration) ? null : _cursor.getString(_cursorIndexOfintegration);
            final String _tmporiginalTimestamp = _cursor.getString(_cursorIndexOforiginalTimestamp);
            final String _tmppropertiesJson = _cursor.isNull(_cursorIndexOfproperties) ? null : _cursor.getString(_cursorIndexOfproperties);
            // A NULL properties column hands null to the converter, which returns null. The entity
            // then holds null, not an empty Properties.
            final Properties _tmpproperties = __jsonConverters.toProperties(_tmppropertiesJson);
            final String _tmptraitsJson = _cursor.isNull(_cursorIndexOftraits) ? null : _cursor.getString(_cursorIndexOftraits);
            // Traits are decoded the same way, into a Map<String, Object>. A NULL column gives a
            // null map.
            final Map<String, Object> _tmptraits = __jsonConverters.toMap(_tmptraitsJson);
            // isSent is passed through as stored, so the entity receives the same 0 or 1 that the
            // query filters on.
            final int _tmpisSent = _cursor.getInt(_cursorIndexOfisSent);
            final String _tmptimestamp = _cursor.isNull(_cursorIndexOftimestamp) ? null : _cursor.getString(_cursorIndexOftimestamp);
            // The arguments must follow EventEntity's constructor order. Most are Strings, so
            // swapping two of them would still compile and would quietly mix up fields.
            _item = new EventEntity(_tmpmessageId, _tmptype, _tmpanonymousId, _tmpname, _tmpevent, _tmpuserId, _tmpintegration, _tmporiginalTimestamp, _tmpproperties, _tmptraits, _tmpisSent, _tmptimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeds or throws,
          // for example when a stored JSON value cannot be decoded.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The row mapping is the same as in getAllEvents, but the query keeps only rows with isSent = 0,
  // so every returned entity carries isSent 0.
  @Override
  public Object getUnsentEvents(final Continuation<? super List<EventEntity>> $completion) {
    final String _sql = "SELECT * FROM EventEntity WHERE EventEntity.isSent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfmessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOftype = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfanonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousId");
          final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfevent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfuserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfintegration = CursorUtil.getColumnIndexOrThrow(_cursor, "integration");
          final int _cursorIndexOforiginalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTimestamp");
          final int _cursorIndexOfproperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOftraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
          final int _cursorIndexOfisSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOftimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventEntity _item;
            final String _tmpmessageId = _cursor.getString(_cursorIndexOfmessageId);
            final String _tmptype = _cursor.getString(_cursorIndexOftype);
            final String _tmpanonymousId = _cursor.getString(_cursorIndexOfanonymousId);
            final String _tmpname = _cursor.isNull(_cursorIndexOfname) ? null : _cursor.getString(_cursorIndexOfname);
            final String _tmpevent = _cursor.isNull(_cursorIndexOfevent) ? null : _cursor.getString(_cursorIndexOfevent);
            final String _tmpuserId = _cursor.isNull(_cursorIndexOfuserId) ? null : _cursor.getString(_cursorIndexOfuserId);
            final String _tmpintegration = _cursor.isNull(_cursorIndexOfintegration) ? null : _cursor.getString(_cursorIndexOfintegration);
            final String _tmporiginalTimestamp = _cursor.getString(_cursorIndexOforiginalTimestamp);
            final String _tmppropertiesJson = _cursor.isNull(_cursorIndexOfproperties) ? null : _cursor.getString(_cursorIndexOfproperties);
            final Properties _tmpproperties = __jsonConverters.toProperties(_tmppropertiesJson);
            final String _tmptraitsJson = _cursor.isNull(_cursorIndexOftraits) ? null : _cursor.getString(_cursorIndexOftraits);
            final Map<String, Object> _tmptraits = __jsonConverters.toMap(_tmptraitsJson);
            final int _tmpisSent = _cursor.getInt(_cursorIndexOfisSent);
            final String _tmptimestamp = _cursor.isNull(_cursorIndexOftimestamp) ? null : _cursor.getString(_cursorIndexOftimestamp);
            // An entity built here can be changed and passed to updateEvent to rewrite its row,
            // because the entity keeps its messageId.
            _item = new EventEntity(_tmpmessageId, _tmptype, _tmpanonymousId, _tmpname, _tmpevent, _tmpuserId, _tmpintegration, _tmporiginalTimestamp, _tmpproperties, _tmptraits, _tmpisSent, _tmptimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns at most limit unsent rows, in no declared order. For example, 7 unsent rows with limit
  // 5 give 5 entities, and limit 0 gives an empty list. SQLite treats a negative LIMIT as having
  // no upper bound.
  @Override
  public Object getUnsentEventsLimit(final int limit, final Continuation<? super List<EventEntity>> $completion) {
    final String _sql = "SELECT * FROM EventEntity WHERE EventEntity.isSent = 0 LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound before the callable is created, so the value passed in at call time is
    // the one used.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfmessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOftype = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfanonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousId");
          final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfevent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfuserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfintegration = CursorUtil.getColumnIndexOrThrow(_cursor, "integration");
          final int _cursorIndexOforiginalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTimestamp");
          final int _cursorIndexOfproperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOftraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
          final int _cursorIndexOfisSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOftimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventEntity _item;
            final String _tmpmessageId = _cursor.getString(_cursorIndexOfmessageId);
            final String _tmptype = _cursor.getString(_cursorIndexOftype);
            final String _tmpanonymousId = _cursor.getString(_cursorIndexOfanonymousId);
            final String _tmpname = _cursor.isNull(_cursorIndexOfname) ? null : _cursor.getString(_cursorIndexOfname);
            final String _tmpevent = _cursor.isNull(_cursorIndexOfevent) ? null : _cursor.getString(_cursorIndexOfevent);
            final String _tmpuserId = _cursor.isNull(_cursorIndexOfuserId) ? null : _cursor.getString(_cursorIndexOfuserId);
            final String _tmpintegration = _cursor.isNull(_cursorIndexOfintegration) ? null : _cursor.getString(_cursorIndexOfintegration);
            final String _tmporiginalTimestamp = _cursor.getString(_cursorIndexOforiginalTimestamp);
            final String _tmppropertiesJson = _cursor.isNull(_cursorIndexOfproperties) ? null : _cursor.getString(_cursorIndexOfproperties);
            final Properties _tmpproperties = __jsonConverters.toProperties(_tmppropertiesJson);
            final String _tmptraitsJson = _cursor.isNull(_cursorIndexOftraits) ? null : _cursor.getString(_cursorIndexOftraits);
            final Map<String, Object> _tmptraits = __jsonConverters.toMap(_tmptraitsJson);
            final int _tmpisSent = _cursor.getInt(_cursorIndexOfisSent);
            final String _tmptimestamp = _cursor.isNull(_cursorIndexOftimestamp) ? null : _cursor.getString(_cursorIndexOftimestamp);
            _item = new EventEntity(_tmpmessageId, _tmptype, _tmpanonymousId, _tmpname, _tmpevent, _tmpuserId, _tmpintegration, _tmporiginalTimestamp, _tmpproperties, _tmptraits, _tmpisSent, _tmptimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts unsent rows only. Sent rows waiting for deleteSentEvents are not included.
  @Override
  public Object countUnsentEvents(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM EventEntity WHERE isSent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
          // COUNT(*) returns one row even for an empty table, so this branch normally reads 0 from
          // that row. The fallback to 0 only covers a cursor with no rows.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by messageId. It returns null when no row matches, and if several rows came
  // back, only the first would be mapped.
  @Override
  public Object getEventById(final String messageId, final Continuation<? super EventEntity> $completion) {
    final String _sql = "SELECT * FROM EventEntity WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter instead of being placed in the SQL text, so its contents
    // cannot change the query.
    _statement.bindString(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventEntity>() {
      @Override
      @Nullable
      public EventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfmessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOftype = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfanonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousId");
          final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfevent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfuserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfintegration = CursorUtil.getColumnIndexOrThrow(_cursor, "integration");
          final int _cursorIndexOforiginalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTimestamp");
          final int _cursorIndexOfproperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOftraits = CursorUtil.getColumnIndexOrThrow(_cursor, "traits");
          final int _cursorIndexOfisSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOftimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final EventEntity _result;
          if (_cursor.moveToFirst()) {
            final EventEntity _item;
            final String _tmpmessageId = _cursor.getString(_cursorIndexOfmessageId);
            final String _tmptype = _cursor.getString(_cursorIndexOftype);
            final String _tmpanonymousId = _cursor.getString(_cursorIndexOfanonymousId);
            final String _tmpname = _cursor.isNull(_cursorIndexOfname) ? null : _cursor.getString(_cursorIndexOfname);
            final String _tmpevent = _cursor.isNull(_cursorIndexOfevent) ? null : _cursor.getString(_cursorIndexOfevent);
            final String _tmpuserId = _cursor.isNull(_cursorIndexOfuserId) ? null : _cursor.getString(_cursorIndexOfuserId);
            final String _tmpintegration = _cursor.isNull(_cursorIndexOfintegration) ? null : _cursor.getString(_cursorIndexOfintegration);
            final String _tmporiginalTimestamp = _cursor.getString(_cursorIndexOforiginalTimestamp);
            final String _tmppropertiesJson = _cursor.isNull(_cursorIndexOfproperties) ? null : _cursor.getString(_cursorIndexOfproperties);
            final Properties _tmpproperties = __jsonConverters.toProperties(_tmppropertiesJson);
            final String _tmptraitsJson = _cursor.isNull(_cursorIndexOftraits) ? null : _cursor.getString(_cursorIndexOftraits);
            final Map<String, Object> _tmptraits = __jsonConverters.toMap(_tmptraitsJson);
            final int _tmpisSent = _cursor.getInt(_cursorIndexOfisSent);
            final String _tmptimestamp = _cursor.isNull(_cursorIndexOftimestamp) ? null : _cursor.getString(_cursorIndexOftimestamp);
            _item = new EventEntity(_tmpmessageId, _tmptype, _tmpanonymousId, _tmpname, _tmpevent, _tmpuserId, _tmpintegration, _tmporiginalTimestamp, _tmpproperties, _tmptraits, _tmpisSent, _tmptimestamp);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because the JSON conversions use a JsonConverters field created by this
  // class, not a converter instance supplied to the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
