/*
 * Exposes TV-provider sign-in as one observable state. Callers act through selectProvider, unlink
 * and retry, and they learn the outcome only by collecting state, not from return values.
 */
package org.belratro.app.tve

import kotlinx.coroutines.flow.StateFlow
import org.belratro.app.tve.model.TvProvider

/**
 * The TV-provider sign-in (TV Everywhere): the providers to choose from, the one the user is
 * connected with, and its errors.
 */
interface TveManager {

    /**
     * Always holds a current TveState, so a new collector gets the latest state at once.
     */
    val state: StateFlow<TveState>

    /** Signs in with the provider of the given id. */
    fun selectProvider(providerId: String)

    /** Signs out of the provider (null: the connected one). */
    fun unlink(providerId: String?)

    /** Loads the providers again after an error. */
    fun retry()

    /**
     * Being sealed, a when over TveState is exhaustive without an else branch.
     */
    sealed class TveState {
        object Idle : TveState()
        object Loading : TveState()
        /** The sign-in was closed by the user. */
        object Closed : TveState()
        /** The providers to choose from. */
        data class TveStateLoaded(val providers: List<TvProvider>) : TveState()
        data class Connected(val provider: TvProvider) : TveState()
        data class TveErrorState(val message: String?, val provider: TvProvider?) : TveState()
    }
}
