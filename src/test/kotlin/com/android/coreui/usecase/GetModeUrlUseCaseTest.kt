/*
 * Checks that GetModeUrlUseCase.getModeUrl returns the search context for the config's games mode,
 * and the Olympic one when no mode is set.
 */
package com.android.coreui.usecase

import com.android.app.entity.AlgoliaContextEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.RemoteConfigEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetModeUrlUseCaseTest {

    /**
     * Builds a fresh use case for each mode from a config holding three contexts, oly, paras and
     * f2f, and runs the suspend call blocking.
     */
    private fun contextFor(mode: GamesMode?) = runBlocking {
        GetModeUrlUseCase(
            configModelUseCase(
                ConfigEntity(
                    remoteData = RemoteConfigEntity(algoliaContexts = AlgoliaContextEntity("oly", "paras", "f2f")),
                    gamesMode = mode,
                )
            )
        ).getModeUrl()
    }

    @Test
    fun getModeUrl_givesTheSearchContextOfTheGamesMode() {
        assertEquals("paras", contextFor(GamesMode.Paralympic))
        assertEquals("f2f", contextFor(GamesMode.Flame2Flame))
        // Without a mode the Olympic context is searched.
        assertEquals("oly", contextFor(null))
    }
}
