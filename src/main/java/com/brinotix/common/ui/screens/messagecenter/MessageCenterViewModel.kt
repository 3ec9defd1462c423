/*
 * Holds the message center screen state in one Compose state and changes it only by copying. An
 * init coroutine collects the message flow for the ViewModel's lifetime. Each emission replaces
 * the list and, once, selects and opens the message matching the assisted messageId.
 * deleteCurrentMessage acts on whatever selectedMessage holds, so showDeleteConfirmation or
 * showMessageDetail must set it first. Read marking and deletion run through the injected use
 * cases in viewModelScope.
 */
package com.brinotix.common.ui.screens.messagecenter

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AirshipMessage
import com.android.coreui.usecase.DeleteMessagesUseCase
import com.android.coreui.usecase.DismissNotificationUseCase
import com.android.coreui.usecase.NotificationsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

// ─── ViewModel ─────────────────────────────────────────────────────────────────

@HiltViewModel(assistedFactory = MessageCenterViewModel.Factory::class)
class MessageCenterViewModel @AssistedInject constructor(
    private val markMessageRead: DismissNotificationUseCase,
    private val deleteMessageInMessageCenter: DeleteMessagesUseCase,
    private val getMessagesFlow: NotificationsUseCase,
    @Assisted private val messageId: String?,
) : ViewModel() {

    /**
     * Mutable backing state; callers only see the read-only uiState, and every change replaces the
     * whole value with a copy.
     */
    private val _uiState = mutableStateOf(MessageViewState())
    val uiState: State<MessageViewState> = _uiState

    /**
     * Set once a match for messageId is found, so later emissions never reopen the sheet, even
     * after dismissDialog closes it.
     */
    private var initialMessageOpened = false

    init {
        viewModelScope.launch {
            getMessagesFlow.getNotifications().collect { messages ->

                // Open the detail sheet for the message whose id equals messageId
                val matchedMessage = if (initialMessageOpened) null else messages.firstOrNull { it.id == messageId }
                if (matchedMessage != null) initialMessageOpened = true

                // Only the first emission containing the message matching messageId selects it and
                // opens the sheet; later emissions keep the current selection and sheet. A null
                // messageId matches no message.
                _uiState.value = _uiState.value.copy(
                    messages = messages,
                    showDetailMessageBottomSheet = matchedMessage != null || _uiState.value.showDetailMessageBottomSheet,
                    selectedMessage = matchedMessage ?: _uiState.value.selectedMessage,
                )
            }
        }
    }

    fun deleteCurrentMessage() {
        viewModelScope.launch {
            // No selection or an empty id leaves the state untouched, including an open delete
            // dialog.
            val messageId = _uiState.value.selectedMessage?.id ?: return@launch
            if (messageId.isNotEmpty()) {
                deleteMessageInMessageCenter.deleteMessages(setOf(messageId))
                // Closes the dialog and clears the selection; the messages list itself changes
                // only when the flow emits again.
                _uiState.value = _uiState.value.copy(deleteMessageDialog = false, selectedMessage = null)
            }
        }
    }

    fun showDeleteConfirmation(message: AirshipMessage) {
        _uiState.value = _uiState.value.copy(
            deleteMessageDialog = true,
            selectedMessage = message
        )
    }

    /**
     * Leaves deleteMessageDialog as it is.
     */
    fun dismissDialog() {
        _uiState.value = _uiState.value.copy(
            showDetailMessageBottomSheet = false,
            selectedMessage = null
        )
    }

    /**
     * Each call raises swipeResetTrigger by one, for example from 3 to 4, so observers of that
     * field see a new value even when nothing else changes.
     */
    fun incrementPage() {
        _uiState.value = _uiState.value.copy(
            deleteMessageDialog = false,
            selectedMessage = null,
            swipeResetTrigger = _uiState.value.swipeResetTrigger + 1
        )
    }

    fun markAllRead() {
        viewModelScope.launch {
            // Converting to a set dismisses each id once even if it appears twice; the dismissals
            // run one after another in a single coroutine.
            val ids = _uiState.value.unreadMessages.map { it.id }.toSet()
            ids.forEach { markMessageRead.dismissNotification(it) }
        }
    }

    /**
     * This takes a single id with no empty check.
     */
    fun markMessageRead(id: String) {
        viewModelScope.launch {
            markMessageRead.dismissNotification(id)
        }
    }

    fun showMessageDetail(message: AirshipMessage) {
        _uiState.value = _uiState.value.copy(
            showDetailMessageBottomSheet = true,
            selectedMessage = message
        )
    }

    // ✅ AssistedFactory to support @Assisted params
    @AssistedFactory
    interface Factory {
        fun create(messageId: String?): MessageCenterViewModel
    }
}
