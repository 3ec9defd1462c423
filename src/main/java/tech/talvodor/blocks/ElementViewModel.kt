package tech.talvodor.blocks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ElementViewModel(val dataConfig: EngageDataConfig) : ViewModel() {
    /**
     * Only logs; it is not attached to the scope launched below.
     */
    val eventSink = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    val blocksFlow = MutableStateFlow<List<BlockItem>?>(null)
    val blocks: StateFlow<List<BlockItem>?> = blocksFlow.asStateFlow()

    /**
     * Returns a Deferred in viewModelScope, cancelled when the view model is cleared.
     */
    fun launchValidation(blocks: List<BlockItem>) = viewModelScope.async {
        SubmitListSuspend(this@ElementViewModel, blocks)
    }

    /**
     * Sends an event to the Engage API; the Deferred ends with the API's answer (null when it
     * cannot be reached).
     */
    fun selectEvent(data: Map<String, Any?>) = viewModelScope.async(eventSink) {
        dataConfig.api.sendEvent(data, true)
    }

    /** Sends a valid form's values to the Engage API; the Deferred ends with the API's answer. */
    fun submitForm(values: Map<String, Any?>) = viewModelScope.async(eventSink) {
        dataConfig.api.submitForm(values, true)
    }

    fun setBlocks(blocks: List<BlockItem>) {
        blocksFlow.value = blocks
    }
}
