/*
 * pageSize sets how many videos one call asks for; the answer is a ReplayResponse, the same type
 * GetReplaysModuleScreen gives.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.watch.ReplayResponse

/**
 * Loads the replays screen's videos, pageSize at a time (from the cache unless refresh is set).
 */
interface GetReplaysScreenData {
    suspend operator fun invoke(pageSize: Int, refresh: Boolean): Result<ReplayResponse>
}
