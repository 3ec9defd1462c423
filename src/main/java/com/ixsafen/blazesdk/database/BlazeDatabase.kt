/*
 * Declares the Room database with nine entity tables and one DAO accessor per group, and owns the
 * single shared instance. instance() builds it lazily with double-checked locking: an unlocked
 * volatile read first, then a synchronized re-check so that two threads cannot build two
 * databases. Until the SDK has an application, every call returns null and nothing is cached, so
 * callers must handle null and may retry later.
 */
package com.ixsafen.blazesdk.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.analytics.AnalyticsDoNotTrackLocal
import com.ixsafen.blazesdk.analytics.AnalyticsTrackLocal
import com.ixsafen.blazesdk.analytics.DoNotTrackEventDao
import com.ixsafen.blazesdk.analytics.TrackEventDao
import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed
import com.ixsafen.blazesdk.features.moments.players.daos.MomentsLikedDao
import com.ixsafen.blazesdk.features.moments.players.daos.MomentsViewedDao
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import com.ixsafen.blazesdk.features.stories.players.daos.StoryPageDao
import com.ixsafen.blazesdk.features.videos.models.local.VideoLikedStatus
import com.ixsafen.blazesdk.features.videos.models.local.VideoViewed
import com.ixsafen.blazesdk.features.videos.players.daos.VideoLikedDao
import com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedDao
import com.ixsafen.blazesdk.interactions.InteractionDaoImpl
import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus
import com.ixsafen.blazesdk.logger.local.BlazeLogDao
import com.ixsafen.blazesdk.logger.local.BlazeLogLocal
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * The SDK's local store: liked and viewed moments, the sync state of story pages, liked and viewed videos.
 * Opened on first use with the application the SDK runs in; [instance] is null before the SDK has it.
 */
@Database(
    entities = [MomentLikedStatus::class, MomentViewed::class, StoryPageStatus::class, VideoLikedStatus::class, VideoViewed::class, InteractionStatus::class, AnalyticsTrackLocal::class, AnalyticsDoNotTrackLocal::class, BlazeLogLocal::class],
    version = 1,
    exportSchema = false,
)
/**
 * Abstract so that Room can supply the implementation; BlazeDatabase_Impl fills in each abstract
 * DAO.
 */
abstract class BlazeDatabase : RoomDatabase() {

    internal abstract val momentsLikedDao: MomentsLikedDao

    internal abstract val momentsViewedDao: MomentsViewedDao

    internal abstract val storyPageDao: StoryPageDao

    abstract val videosLikedDao: VideoLikedDao

    abstract val videosViewedDao: VideoViewedDao

    internal abstract val interactionStatusDao: InteractionDaoImpl

    abstract val analyticsTrackDao: TrackEventDao

    abstract val analyticsDoNotTrackDao: DoNotTrackEventDao

    internal abstract val loggerDao: BlazeLogDao

    companion object {
        /**
         * The file name Room opens in the app's database directory; changing it starts an empty
         * database.
         */
        private const val NAME = "blaze_sdk_database"

        /**
         * Volatile so that a database published by one thread is seen fully built by other
         * threads.
         */
        @Volatile
        private var database: BlazeDatabase? = null

        fun instance(): BlazeDatabase? = database ?: BlazeSDK.application?.let { application ->
            synchronized(this) {
                // Re-checked under the lock because another thread may have built the database
                // while this one waited.
                database ?: Room.databaseBuilder(application, BlazeDatabase::class.java, NAME).build().also { database = it }
            }
        }
    }
}
