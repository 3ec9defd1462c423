/*
 * Checks that MessageCenterViewModel, opened with a message id, selects that message and shows it
 * in the detail bottom sheet. It also checks that deleteCurrentMessage deletes exactly that
 * message and clears the selection. Messages come from the PushSource getNotificationsFlow answer
 * through NotificationSyncRepository and the use cases into uiState. The delete reaches
 * deleteMessages, which records its argument. The main looper is drained after construction and
 * after the delete so the view model's launched work has finished.
 */
package com.brinotix.common.ui.screens.messagecenter

import android.os.Looper
import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.AirshipMessage
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.answering
import com.android.coreui.usecase.DeleteMessagesUseCase
import com.android.coreui.usecase.DismissNotificationUseCase
import com.android.coreui.usecase.NotificationsUseCase
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageCenterViewModelTest {

    @Test
    fun theRoutesMessageOpensInTheSheetAndDeletingItDeletesIt() {
        val deleted = mutableListOf<Set<*>>()
        // One unread and one read message; the checks expect them to be split by isRead into
        // unreadMessages and readMessages.
        val messages = listOf(
            AirshipMessage("m1", "Welcome", "2026-12-01", isRead = false, rawMessage = Unit),
            AirshipMessage("m2", "Medals", "2026-12-02", isRead = true, rawMessage = Unit),
        )
        // Only LogSink debug and two PushSource members get answers; deleteMessages adds the Set
        // it receives as its first argument to deleted.
        val repository = NotificationSyncRepository(
            answering<NotificationDataSource>(),
            answering<LogSink>("debug" to { }),
            answering<ConfigRepository>(),
            answering<BookmarkRepository>(),
            answering<AccountRepository>(),
            answering<AppSettingsRepository>(),
            answering<PushSource>(
                "getNotificationsFlow" to { flowOf(messages) },
                "deleteMessages" to { args -> deleted += args[0] as Set<*> },
            ),
        )
        val viewModel = MessageCenterViewModel(
            DismissNotificationUseCase(repository),
            DeleteMessagesUseCase(repository),
            NotificationsUseCase(repository),
            messageId = "m1",
        )
        shadowOf(Looper.getMainLooper()).idle()

        val opened = viewModel.uiState.value
        assertEquals("m1", opened.selectedMessage?.id)
        assertTrue(opened.showDetailMessageBottomSheet)
        // m1 is still listed as unread after being opened in the sheet, and m2 as read.
        assertEquals(listOf("m1"), opened.unreadMessages.map { it.id })
        assertEquals(listOf("m2"), opened.readMessages.map { it.id })

        viewModel.deleteCurrentMessage()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one delete call, with a set holding only m1; afterwards no message is selected
        // and the delete dialog is not shown.
        assertEquals(listOf(setOf("m1")), deleted)
        assertNull(viewModel.uiState.value.selectedMessage)
        assertFalse(viewModel.uiState.value.deleteMessageDialog)
    }
}
