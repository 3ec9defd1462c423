/*
 * Turns the TV manager's state stream into a nullable error message for the UI and passes retry
 * requests back to the manager. A hand-written flow wrapper maps each state: error states yield
 * their message and all other states yield null. Because of this, the message clears as soon as
 * the state leaves the error case.
 */
package org.belratro.app.watch.shared.media.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.tve.TveManager
import org.belratro.app.tve.TveManager.TveState
import org.belratro.app.tve.TveManager.TveState.TveErrorState

class MediaErrorViewModel(
    private val tveManager: TveManager
) : BaseViewModel() {
    val errorMessage: LiveData<String?> =
        tveManager.state
            .watchForError()
            .asLiveData()

    override var screenName = AnalyticsScreen.WATCH.screenName

    fun retry() {
        tveManager.retry()
    }

    private fun StateFlow<TveState>.watchForError(): Flow<String?> =
        object : Flow<String?> {
            override suspend fun collect(collector: FlowCollector<String?>) {
                this@watchForError.collect(ErrorMessageCollector(collector))
            }
        }

    private class ErrorMessageCollector(
        private val downstream: FlowCollector<String?>
    ) : FlowCollector<TveState> {
        override suspend fun emit(value: TveState) {
            // The as? cast returns null for non-error states instead of throwing, so those states
            // emit null.
            val errorMessage = (value as? TveErrorState)?.message
            downstream.emit(errorMessage)
        }
    }
}
