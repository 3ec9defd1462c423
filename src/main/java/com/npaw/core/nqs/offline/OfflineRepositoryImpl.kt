/*
 * Decides which analytics requests are kept on the device instead of sent, and saves them through
 * RequestDataOpenHelper. A view enters offline mode when a start or init request for it arrives
 * while the offline option is on. From then on, each of that view's requests is saved until its
 * stop, which is saved and then ends the mode. The set of views in offline mode is held only in
 * memory.
 */
package com.npaw.core.nqs.offline

import com.npaw.NpawPlugin
import com.npaw.analytics.video.adapter.offline.OfflineRepository
import com.npaw.core.data.RequestData
import com.npaw.core.data.persistance.RequestDataOpenHelper
import com.npaw.core.nqs.Services
import com.npaw.core.util.extensions.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineRepositoryImpl(
    private val npawPlugin: NpawPlugin
): OfflineRepository {

    private val db = RequestDataOpenHelper(npawPlugin.core.context)
    private val offlineViewsList = arrayListOf<Long>()

    private fun isStartersServices(event: String) =
        event == Services.START || event == Services.INIT

    private fun isViewOfflineMode(view: Long) = offlineViewsList.contains(view)

    private fun removeViewOfflineMode(view: Long) {
        offlineViewsList.remove(view)
    }

    private fun setViewOfflineMode(view: Long) {
        offlineViewsList.add(view)
    }

    override fun countOfflineRequests(): Int = db.countViews()

    override fun getAllOfflineRequest(): List<RequestData> = db.getAllOfflineViews()

    override fun isOfflineEnabled(): Boolean = npawPlugin.analyticsOptions.isOffline()

    /**
     * Deletes every stored row with this view id. A request without a view id deletes nothing.
     */
    override fun removeOfflineRequest(requestData: RequestData) {
        requestData.viewId?.let {
            db.deleteRequestsByViewId(it)
        }
    }

    override fun shouldStoreRequest(requestData: RequestData): Boolean {
        val viewId = requestData.viewId ?: return false
        // Example: with offline on, a start for view 7 returns true. Afterwards, a pause for view
        // 7 returns true even if the option is turned off. A pause for an unmarked view 8 returns
        // false.
        return isViewOfflineMode(viewId) || (isOfflineEnabled() && isStartersServices(requestData.event))
    }

    override suspend fun storeRequest(requestData: RequestData): Boolean {
        val viewId = requestData.viewId ?: return false

        // Start, Init
        if (isStartersServices(requestData.event) && !isViewOfflineMode(viewId)) {
            setViewOfflineMode(viewId)
        }

        // Store in db and log request
        if (isViewOfflineMode(viewId) && requestData.event != Services.PING && requestData.event != Services.OFFLINE_EVENTS) {
            return withContext(Dispatchers.IO) {
                db.saveRequest(requestData)
                Log.core.info("storeRequest $requestData")

                // Stop
                if (requestData.event == Services.STOP) {
                    removeViewOfflineMode(viewId)
                }

                true
            }
        }

        return false
    }
}
