package com.ixsafen.blazesdk.players

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ReceiveChannel

/** Waits for a signal on [channel], clears [loading], then runs the load for [url] and returns its result. */
internal suspend fun <T> drainChannel(
    channel: ReceiveChannel<Unit>,
    loading: AtomicBoolean,
    loader: MediaSourceLoader,
    url: String,
    callback: (T?) -> Unit,
): Any? {
    // Suspends until a signal arrives; the loading flag stays set until then.
    channel.receive()
    loading.set(false)
    return loader.load(url, callback)
}
