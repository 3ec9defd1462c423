/*
 * Starts a Session from the service's default fast-data config, then fetches a config on an IO
 * coroutine at construction. A config with a non-empty token is applied and moves INIT to READY.
 * An empty token or any exception puts the session back in INIT.
 */
package com.npaw.core.sessions

import com.npaw.core.consumers.nqs.fastdata.FastDataService
import com.npaw.shared.core.sessions.Session
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CoreSession(
    private val fastDataService: FastDataService,
    private val retryInterval: Long = 1000L
): Session(fastDataService.defaultFastDataConfig) {
    private var lastRequestTime: Long = 0L
    private val isRequestingConfig = AtomicBoolean(false)

    init {
        init()
    }

    private fun requestConfig() {
        val currentTime = System.currentTimeMillis()

        // Requests only in INIT and at least retryInterval ms apart; with 1000, a call 400 ms
        // after the last one is ignored.
        val shouldSkip = currentState != State.INIT || currentTime - lastRequestTime < retryInterval
        // The compare-and-set allows one fetch in flight, and the flag is cleared when that
        // coroutine completes.
        if (shouldSkip || !isRequestingConfig.compareAndSet(false, true)) return
        lastRequestTime = currentTime

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val config = fastDataService.requestConfig()
                if (!config.token.isNullOrEmpty()) {
                    setConfig(config)
                    if (state == State.INIT) updateState(State.READY)
                } else {
                    updateState(State.INIT)
                }
            } catch (e: Exception) {
                updateState(State.INIT)
            }
        }.invokeOnCompletion { isRequestingConfig.set(false) }
    }

    override fun init() {
        requestConfig()
    }
}
