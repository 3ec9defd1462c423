/*
 * Exposes, as UI state, a date format string for the configured language. Collecting `state`
 * starts a refresh. The refresh fetches the config model, asks the date helper for the format
 * matching its language, and writes the result into the private mutable flow. The public flow is
 * shared from that mutable flow while it has subscribers.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.resolver.DateTimeHelper
import com.android.componentscore.uistate.ItalyTimeState
import com.android.componentscore.viewmodel.WebViewStateSource
import com.android.coreui.usecase.GetConfigModelUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class DateConfigViewModel @Inject constructor(
    private val dateResolver: DateTimeHelper,
    private val getConfigModel: GetConfigModelUseCase,
    application: Application,
) : AndroidViewModel(application), WebViewStateSource {

    private val mutableState = MutableStateFlow(ItalyTimeState())
    /**
     * `onStart` runs each time sharing starts: for the first subscriber, or for one arriving more
     * than 100 ms after the last left. Each of those starts launches another refresh.
     */
    override val state: StateFlow<ItalyTimeState> = mutableState
        .onStart { refresh() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(100),
            initialValue = ItalyTimeState(),
        )

    private fun refresh() {
        viewModelScope.launch {
            val config = getConfigModel.fetchConfigModel()
            val italyDate = dateResolver.getLanguageDateFormat(config.language)
            // `copy` keeps every other field of the current state and replaces only the Italy
            // time.
            mutableState.value = mutableState.value.copy(
                italyTime = italyDate,
            )
        }
    }
}
