/*
 * Each emission carries one of these two values.
 */
package com.ixsafen.blazesdk.initialization

/** The process lifecycle events that [ProcessLifecycleObserver] emits on its app event flow. */
internal enum class InitAction {
    APP_RESUME,
    APP_PAUSE,
}
