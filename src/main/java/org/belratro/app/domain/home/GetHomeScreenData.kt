/*
 * A suspend operator, so a caller in a coroutine writes getHomeScreenData(forced) and gets a
 * HomeScreen inside Result.
 */
package org.belratro.app.domain.home

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.home.HomeScreen

/**
 * Loads the home screen's content (from the cache unless forced).
 */
interface GetHomeScreenData {
    suspend operator fun invoke(forced: Boolean): Result<HomeScreen>
}
