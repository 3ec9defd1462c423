/*
 * A singleton signal bus: emitSignal pushes true to anyone collecting observeSignal, and later
 * subscribers get no replayed value.
 */
package com.android.app.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
open class ForegroundRepositoryImpl @Inject constructor(): ForegroundRepository{

    private val _appState = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)
    private val appState: SharedFlow<Boolean> = _appState

    override fun observeSignal() = appState

    override fun emitSignal() {
        // This call never suspends, so if the single extra buffer slot is still full the signal is
        // dropped and the false result is ignored.
        _appState.tryEmit(true)
    }


}
