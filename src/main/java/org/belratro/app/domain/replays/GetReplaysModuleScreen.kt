/*
 * Answers the same ReplayResponse type as GetReplaysScreenData but takes no pageSize, only the
 * refresh flag.
 */
package org.belratro.app.domain.replays

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.watch.ReplayResponse

/**
 * Loads the replays of the home screen's replays module (from the cache unless refresh is set).
 */
interface GetReplaysModuleScreen {
    suspend operator fun invoke(refresh: Boolean): Result<ReplayResponse>
}
