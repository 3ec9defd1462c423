/*
 * Exposes the Urban Airship channel's tags as a Compose state list. The tags are read once in
 * init, so tags changed later appear only in a new instance.
 */
package com.brinotix.common.ui.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.urbanairship.UAirship
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DevTopicViewModel @Inject constructor() : ViewModel() {
    private val _state = mutableStateOf(DevTopicState())
    val uiState: State<DevTopicState> = _state

    init {
        _state.value = _state.value.copy(
            topicList = UAirship.shared().channel.tags.toList(),
        )
    }
}
