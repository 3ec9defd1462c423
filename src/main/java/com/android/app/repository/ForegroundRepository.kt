package com.android.app.repository

import kotlinx.coroutines.flow.SharedFlow

/**
 * Carries a signal with no payload; observers react to it arriving.
 */
interface ForegroundRepository {

    fun observeSignal(): SharedFlow<Boolean>
    fun emitSignal()
}
