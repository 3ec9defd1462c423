/*
 * Batches stored story-page and moments-viewed activity and hands it to UserActivityRepository
 * once enough has built up. The DAOs and config values are read once, when the object is first
 * used. postLauncher runs postUserActivity on the IO dispatcher after a delay. postUserActivity
 * compares the stored counts with a threshold and only then loads and syncs all stored rows.
 */
package com.ixsafen.blazesdk.user_activity

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object UserActivityManager {
    /**
     * This is null when there is no database instance. Counts then read as zero, and nothing is
     * posted.
     */
    val storyPageDao = BlazeDatabase.instance()?.storyPageDao
    val momentsDao = BlazeDatabase.instance()?.momentsViewedDao

    val syncer = UserActivityRepository

    // Number of stored activities needed before they are posted
    val storiesLimit: Int =
        AppConfigManager.appConfigurations?.configurations?.activitySyncMinAllowedBatchSize?.toIntOrNull() ?: 10

    /**
     * The time between syncs, in seconds, from app config. It defaults to 20 when the value is
     * missing or not an integer.
     */
    val postInterval: Int =
        AppConfigManager.appConfigurations?.configurations?.activitySyncTimeIntervalInSeconds?.toIntOrNull() ?: 20

    // Posts the stored activities after the given delay
    val postLauncher: suspend (Long) -> Job = { delayTime ->
        CoroutineScope(
            Dispatchers.IO +
                    CoroutineName(UserActivityManager::class.java.simpleName) +
                    CoroutineExceptionHandlerElement(CoroutineExceptionHandler.Key),
        ).launch {
            delay(delayTime)

            try {
                postUserActivity()
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
    }

    suspend fun postUserActivity(
        threshold: Int = storiesLimit
    ) {
        val storyCount = storyPageDao?.getStoryPagesCount() ?: 0
        val momentsCount = momentsDao?.getMomentsViewedCount() ?: 0

        val total = storyCount + momentsCount

        // With the default threshold of 10, 6 story pages plus 3 moments (a total of 9) keep
        // waiting, while 7 plus 3 get synced. A threshold of 0 still skips an empty store, because
        // the total must be positive.
        if (total > 0 && total >= threshold) {
            val storyActivity = if (storyCount > 0) storyPageDao?.getAllStoryPages() else emptyList()
            val momentsActivity = if (momentsCount > 0) momentsDao?.getAllMomentsViewed() else emptyList()

            syncer.syncPageActivity(storyActivity ?: emptyList(), momentsActivity ?: emptyList())
        }
    }
}
