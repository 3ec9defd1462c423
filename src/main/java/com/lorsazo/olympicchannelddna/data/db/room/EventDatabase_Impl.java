/*
 * Keeps a queue of event rows in a single SQLite table, EventEntity, and hands out the one
 * EventDao that works on it. RoomOpenHelper drives the delegate built in createOpenHelper. It
 * creates the tables when the file is new, checks the stored identity hash and the live table
 * layout against the expected ones, and calls onOpen once the database can be used. The open
 * connection (mDatabase) and the callback list (mCallbacks) come from RoomDatabase and are shared
 * with the invalidation tracker and the DAO. The DAO is built the first time it is asked for.
 */
package com.lorsazo.olympicchannelddna.data.db.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of EventDatabase, in the form its annotation processor writes it (the
 * build does not run the processor).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
  // Volatile so that the unlocked first check in getEventDao sees a DAO that another thread has
  // fully built.
  private volatile EventDao _eventDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 13: a file stored at another version goes through the migrations set in the
    // configuration, and getAutoMigrations adds none. The identity hash is passed both as the
    // current hash and as the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This column list must match onValidateSchema, or every open fails validation: each NOT
        // NULL column appears there with notNull true, and messageId with primary key position 1.
        // Because messageId is the primary key, a second row with the same messageId conflicts
        // with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventEntity` (`messageId` TEXT NOT NULL, `type` TEXT NOT NULL, `anonymousId` TEXT NOT NULL, `name` TEXT, `event` TEXT, `userId` TEXT, `integration` TEXT, `originalTimestamp` TEXT NOT NULL, `properties` TEXT, `traits` TEXT, `isSent` INTEGER NOT NULL, `timestamp` TEXT, PRIMARY KEY(`messageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row, so running
        // table creation again overwrites the stored hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Callbacks hear onDestructiveMigration only after the table and its rows are gone.
        // mCallbacks is null when no callback was added, hence the null check here and in onCreate
        // and onOpen.
        db.execSQL("DROP TABLE IF EXISTS `EventEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker is started on it before any onOpen
        // callback runs, so those callbacks already see a database whose changes are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected layout. For example, messageId has type TEXT, notNull true and primary key
        // position 1. Columns outside the key use position 0, and none has a default value.
        final HashMap<String, TableInfo.Column> _columnsEventEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsEventEntity.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("anonymousId", new TableInfo.Column("anonymousId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("integration", new TableInfo.Column("integration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("originalTimestamp", new TableInfo.Column("originalTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("traits", new TableInfo.Column("traits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("isSent", new TableInfo.Column("isSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventEntity = new TableInfo("EventEntity", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
        // TableInfo.read takes the layout from the live file, and equals compares columns, foreign
        // keys and indices. A column added, dropped or retyped outside this schema therefore gives
        // an invalid result, and Room refuses to open with the Expected/Found text.
        final TableInfo _existingEventEntity = TableInfo.read(db, "EventEntity");
        if (!_infoEventEntity.equals(_existingEventEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EventEntity(com.lorsazo.olympicchannelddna.data.db.model.EventEntity).\n"
                  + " Expected:\n" + _infoEventEntity + "\n"
                  + " Found:\n" + _existingEventEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EventEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended and the checkpoint runs even when the delete throws. VACUUM runs
      // only when no outer transaction is still active, because SQLite rejects VACUUM inside a
      // transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes its implementation needs, so Room can check when the
    // database is built that each one was supplied.
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EventDao getEventDao() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the second
    // check inside it stops two threads from each building one.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized (this) {
        if (_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * Identity of the schema above (table EventEntity, version 13), stored in room_master_table and
   * checked when the database opens.
   */
  private static final String IDENTITY_HASH = "ddna-evententity-v13";
}
