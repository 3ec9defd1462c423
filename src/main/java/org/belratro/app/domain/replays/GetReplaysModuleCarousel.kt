/*
 * The carousel counterpart of GetReplaysModuleScreen: it answers Replays and names its cache flag
 * forced rather than refresh.
 */
package org.belratro.app.domain.replays

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.replays.Replays

/**
 * Loads the home screen's replays carousel (from the cache unless forced).
 */
interface GetReplaysModuleCarousel {
    suspend operator fun invoke(forced: Boolean): Result<Replays>
}
