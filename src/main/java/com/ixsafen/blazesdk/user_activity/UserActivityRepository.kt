/*
 * Keeps the SDK's local record of viewed and liked content in step with the server.
 * syncPageActivity uploads viewed story pages and moments and marks them synced only after a
 * successful response. restoreUserActivity pulls the server's record and writes it into the
 * stories, moments and interaction stores. syncUserActivity optionally pushes activity, then wipes
 * the local tables, and turns any throw into a failure result instead of propagating it.
 */
package com.ixsafen.blazesdk.user_activity

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.interactions.InteractionRepository
import com.ixsafen.blazesdk.networking.BlazeNetworkClient
import com.ixsafen.blazesdk.networking.response_handlers.ResponseHandler
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.shared.results.UserActivityDataFailure
import com.ixsafen.blazesdk.user_activity.models.requests.UserActivityRequest
import com.ixsafen.blazesdk.user_activity.models.responses.UserActivity

internal object UserActivityRepository {

    /**
     * Clears local data.
     * This includes cleaning the local database of story pages, liked and viewed moments, liked and viewed videos and interaction responses.
     */
    fun clearLocalData() {
        // Stories
        BlazeDatabase.instance()?.storyPageDao?.deleteAll()

        // Moments
        BlazeDatabase.instance()?.momentsLikedDao?.deleteAll()
        // Every table access calls instance() again; when it returns null, the ?. chain silently
        // skips that deletion.
        BlazeDatabase.instance()?.momentsViewedDao?.deleteAll()

        // Videos
        BlazeDatabase.instance()?.videosLikedDao?.deleteAll()
        BlazeDatabase.instance()?.videosViewedDao?.deleteAll()

        // Interactions
        InteractionRepository.clearAll()
    }

    /**
     * Synchronizes the provided lists of story pages and moments.
     * If the synchronization is successful, updates and stores the successful data in the local database.
     *
     * @param storyPages A list of story pages.
     * @param moments A list of moments.
     */
    internal suspend fun syncPageActivity(
        storyPages: List<StoryPageStatus>,
        moments: List<MomentViewed>
    ) {
        // Only ids go to the server; the synced flags on the passed rows are untouched until a
        // success result arrives.
        val request = UserActivityRequest(
            viewedMoments = moments.map { it.momentId },
            viewedStoryPages = storyPages.map { it.pageId }
        )

        // The result is judged only by its type, never by its content.
        val result = ResponseHandler.safeApiCall {
            BlazeNetworkClient.api.postUserActivity(request)
        }

        // On any non-success result nothing is marked synced, so the same pages and moments are
        // sent again on the next sync.
        if (result !is BlazeInternalRemoteResponseSuccess)
            return

        // A failure while storing the story pages also skips the moments
        try {
            // Rows are flagged in memory first and then persisted, so the stored rows carry synced
            // = true.
            storyPages.onEach { it.isSynced = true }
            // This changes the caller's objects: even if persisting fails below, those in-memory
            // rows already read isSynced = true.
            BlazeDatabase.instance()?.storyPageDao?.updateAll(storyPages)

            moments.onEach { it.isSynced = true }
            // Moments are inserted rather than updated, so viewed moments that had no local row
            // are stored too.
            BlazeDatabase.instance()?.momentsViewedDao?.insertAll(moments)
        } catch (e: Throwable) {
            // Reported with no second argument and not rethrown, so the caller cannot tell a
            // storage failure from success.
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Restores user activity by fetching user activity from the remote server and updating local data.
     */
    internal suspend fun restoreUserActivity() {
        // Same success-only gate as the upload: any other result leaves local data untouched.
        val result = ResponseHandler.safeApiCall {
            BlazeNetworkClient.api.fetchUserActivity()
        }

        if (result !is BlazeInternalRemoteResponseSuccess)
            return

        // Only a success result carries a value, which is why the early return comes first.
        val userActivity = result.value as UserActivity

        // Stories
        StoriesRepositoryImpl.markPagesViewed(userActivity.viewedStoryPages)

        // Moments
        val moments = userActivity.viewedMoments
        // Story and moment marking run outside any try, so a throw here escapes
        // restoreUserActivity and skips the likes and interactions.
        MomentsRepository.markAllViewed(moments)

        // Moment likes
        try {
            // One failing moment stops the remaining likes, but interaction responses below are
            // still saved.
            for (momentId in userActivity.likedMoments) {
                // Every row built from the restored list has liked = true.
                val model = MomentLikedStatus(momentId, true)

                // Update the existing row when the insert did not add one
                if (BlazeDatabase.instance()?.momentsLikedDao?.insert(model) == -1L)
                    // When instance() is null, insert yields null rather than -1, so setLiked is
                    // skipped as well.
                    BlazeDatabase.instance()?.momentsLikedDao?.setLiked(model.momentId, model.isLiked)

                // Passing false keeps this restore from starting another user sync for each liked
                // moment.
                MomentsRepository.updateLikedStatus(
                    entryId = null,
                    momentId = model.momentId,
                    isLiked = model.isLiked,
                    fromApi = false
                )
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }

        //Interaction responses
        MomentsRepository.saveInteractions(userActivity.interactionResponses)
    }

    /**
     * Only syncs when the app configuration allows it, but local data is cleared either way; a
     * missing configuration counts as not allowed. Any throw, from the sync or the clearing, is
     * reported and turned into a failure result.
     */
    internal suspend fun syncUserActivity(): BlazeInternalResult = try {
        // == true turns a missing configuration or a null flag into false.
        if (AppConfigManager.appConfigurations?.configurations?.allowActivitySync == true)
            UserActivityManager.postUserActivity(0)

        // Clearing comes after the sync call, so if postUserActivity throws, local data is kept
        // and a failure is returned.
        clearLocalData()
        // Success carries Unit, since this call has no data to return.
        BlazeInternalRemoteResponseSuccess(Unit)
    } catch (e: Throwable) {
        BlazeSDK.globalThrowableCatcher.invoke(e, null)
        UserActivityDataFailure()
    }
}
