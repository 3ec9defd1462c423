/*
 * Implements the database: each DAO is built from this database on first access and then reused.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and opens the schema from
 * two lists. TABLES names every table for dropping, clearing and invalidation tracking, and
 * CREATE_TABLES holds their creation statements, so a new table must go into both. Schema
 * validation accepts any existing schema.
 */
package com.ixsafen.blazesdk.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.ixsafen.blazesdk.analytics.DoNotTrackEventDao
import com.ixsafen.blazesdk.analytics.DoNotTrackEventDaoImpl
import com.ixsafen.blazesdk.analytics.TrackEventDao
import com.ixsafen.blazesdk.analytics.TrackEventDaoImpl
import com.ixsafen.blazesdk.features.moments.players.daos.MomentsLikedDao
import com.ixsafen.blazesdk.features.moments.players.daos.MomentsViewedDao
import com.ixsafen.blazesdk.features.stories.players.daos.StoryPageDao
import com.ixsafen.blazesdk.features.videos.players.daos.VideoLikedDao
import com.ixsafen.blazesdk.features.videos.players.daos.VideoLikedDaoImpl
import com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedDao
import com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedDaoImpl
import com.ixsafen.blazesdk.interactions.InteractionDaoImpl
import com.ixsafen.blazesdk.logger.local.BlazeLogDao

/**
 * What Room's processor writes for [BlazeDatabase] (no processor runs in this build): the tables of its entities
 * and its DAOs. Room's builder finds it by this name.
 */
internal class BlazeDatabase_Impl : BlazeDatabase() {

    override val momentsLikedDao by lazy { MomentsLikedDao(this) }

    override val momentsViewedDao by lazy { MomentsViewedDao(this) }

    override val storyPageDao by lazy { StoryPageDao(this) }

    override val videosLikedDao: VideoLikedDao by lazy { VideoLikedDaoImpl(this) }

    override val videosViewedDao: VideoViewedDao by lazy { VideoViewedDaoImpl(this) }

    override val interactionStatusDao by lazy { InteractionDaoImpl(this) }

    override val analyticsTrackDao: TrackEventDao by lazy { TrackEventDaoImpl(this) }

    override val analyticsDoNotTrackDao: DoNotTrackEventDao by lazy { DoNotTrackEventDaoImpl(this) }

    override val loggerDao by lazy { BlazeLogDao(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate takes VERSION, which the SQLite helper compares with the file's version to
        // choose between create and upgrade; IDENTITY_HASH is passed as both the identity hash and
        // the legacy hash.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                CREATE_TABLES.forEach(db::execSQL)
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Backticks quote each name, and IF EXISTS lets the drop succeed on a schema that
                // lacks some of the tables.
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Hands the open connection to Room's base class and starts its invalidation
                // tracker on it, so change notifications work for this connection.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Always valid, so an existing file is opened as it is, without comparing its tables
            // to the entities.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build(),
        )
    }

    /**
     * There are no shadow tables or views; the tracker watches the tables in TABLES.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    override fun clearAllTables() {
        // Deletes rows table by table on the writable connection but keeps the tables themselves.
        val db = openHelper.writableDatabase
        TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
    }

    private companion object {
        const val VERSION = 1
        const val IDENTITY_HASH = "blaze_sdk_database_1"
        /**
         * This array also sets the order in which tables are dropped and cleared.
         */
        val TABLES = arrayOf(MomentsLikedDao.TABLE, MomentsViewedDao.TABLE, StoryPageDao.TABLE, "videos_liked_status", "videos_viewed", "interactions_status", "analytics_track", "analytics_do_not_track", BlazeLogDao.TABLE)
        /**
         * Each entry creates one table with its primary key; the analytics tables number their
         * rows with AUTOINCREMENT, and the other tables shown are keyed by a content id.
         */
        val CREATE_TABLES = listOf(
            MomentsLikedDao.CREATE,
            MomentsViewedDao.CREATE,
            StoryPageDao.CREATE,
            "CREATE TABLE IF NOT EXISTS `videos_liked_status` (`video_id` TEXT NOT NULL, `is_liked` INTEGER NOT NULL, PRIMARY KEY(`video_id`))",
            "CREATE TABLE IF NOT EXISTS `videos_viewed` (`video_id` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, `last_viewed_ms` REAL NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`video_id`))",
            "CREATE TABLE IF NOT EXISTS `interactions_status` (`interaction_id` TEXT NOT NULL, `interacted_value` TEXT, PRIMARY KEY(`interaction_id`))",
            "CREATE TABLE IF NOT EXISTS `analytics_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT, `response` TEXT, `type` TEXT)",
            BlazeLogDao.CREATE,
            "CREATE TABLE IF NOT EXISTS `analytics_do_not_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT, `response` TEXT, `type` TEXT)",
        )
    }
}
