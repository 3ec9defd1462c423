/*
 * Contract for the moments store shared by players and widgets. Entries are keyed by an entry id,
 * filled by getMoments or getMomentsAndSaveToCache and read back with getMomentsForEntry. The
 * flows let observers follow viewed changes, asset expiry times and last viewed positions per
 * entry without polling.
 */
package com.ixsafen.blazesdk.features.moments.repos

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.user_activity.models.responses.UserActivityInteraction
import java.util.Date
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Moments per entry (a widget or player id): fetched for a data source and kept in memory, with their viewed,
 * liked and interaction state.
 */
internal interface MomentsDataProvider {

    /** The entry ids whose moments' viewed state changed. */
    val viewedUpdates: SharedFlow<String?>

    /** When the assets of each entry's moments expire. */
    val assetsExpiryTimesFlow: StateFlow<MutableMap<String, Date?>>

    /** The position last viewed in an entry. */
    val interactionStatesFlow: StateFlow<MutableMap<String?, Int?>>

    /**
     * shouldForceRefreshContent and isPaginating default to false; the read-status ordering and
     * the client source id have no default and must be passed.
     */
    suspend fun getMomentsAndSaveToCache(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        shouldForceRefreshContent: Boolean = false,
        shouldOrderContentByReadStatus: Boolean,
        clientSourceId: String?,
        isPaginating: Boolean = false,
    ): BlazeInternalResult

    /**
     * Reports the outcome as a result rather than by throwing. The moments player treats anything
     * but a success as refused and rolls its moment back.
     */
    suspend fun updateMomentLike(entryId: String, momentId: String, isLiked: Boolean): BlazeInternalResult

    suspend fun saveInteractions(interactions: List<UserActivityInteraction>)

    suspend fun refreshAllMoments()

    /**
     * Not suspending, so the player's onItemSelected calls it directly on the main thread.
     */
    fun markMomentViewed(momentId: String, isRead: Boolean, position: Int?, entryId: String?)

    fun getMoments(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        clientSourceId: String?,
        completionBlock: (BlazeInternalResult) -> Unit,
    )

    fun clearEntry(entryId: String)

    suspend fun markAllViewed(entryIds: List<String>)

    fun getMomentsForEntry(entryId: String): List<MomentModel>
}
