/*
 * Renders the message center from MessageCenterViewModel's state and sends every tap, swipe and
 * button press back to that view model, which owns the messages and the flags for the dialog and
 * the sheet. Each composition splits the state into unread rows, a header, and read rows.
 * MessageCenterScreenKt gives callers that hold a Composer a way in, passing through
 * messageCenterScreenBody so that a null view model falls back to the default.
 */
package com.brinotix.common.ui.screens.messagecenter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.app.entity.AirshipMessage
import com.android.componentscore.common.asCompiled
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.navigation.Routes

/**
 * The inbox: unread messages first, then the read ones under their header. A tap opens the message
 * in a sheet and marks it read; a swipe asks whether to delete it.
 */
@Composable
fun MessageCenterScreen(
    modifier: Modifier = Modifier,
    route: Routes.MessageCenter,
    viewModel: MessageCenterViewModel = hiltViewModel<MessageCenterViewModel, MessageCenterViewModel.Factory>(
        creationCallback = { factory -> factory.create(route.messageId) }
    ),
) {
    val state = viewModel.uiState.value
    Column(modifier = modifier.fillMaxSize().background(ThemeValues.colors.background)) {
        MessageCenterSingletons.titleContent()
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows are keyed by message id, so a row keeps its state when rows above it go away;
            // ids must be unique in messages, because both lists share this LazyColumn.
            items(state.unreadMessages, key = { it.id }) { message ->
                MessageRow(message, state.swipeResetTrigger, viewModel)
            }
            // With no read messages, the header is left out and the unread rows make up the whole
            // list.
            if (state.readMessages.isNotEmpty()) {
                item(content = MessageListSingletons.readTitleContent)
            }
            items(state.readMessages, key = { it.id }) { message ->
                MessageRow(message, state.swipeResetTrigger, viewModel)
            }
        }
    }

    // Both buttons only call the view model; the dialog stays until a new state has
    // deleteMessageDialog set to false.
    if (state.deleteMessageDialog) {
        OlympicAlertDialog(
            text = translatedString("message_center_delete_title"),
            positiveBtnText = translatedString("message_center_delete_button"),
            negativeBtnText = translatedString("message_center_cancel_button"),
            onNegativeClick = viewModel::incrementPage,
            onPositiveClick = viewModel::deleteCurrentMessage,
        )
    }

    // Copying the message to a local lets the null check smart-cast it; if the sheet flag is set
    // without a selected message, no sheet is shown.
    val selected = state.selectedMessage
    if (state.showDetailMessageBottomSheet && selected != null) {
        // Dismissing the sheet calls dismissDialog; the sheet stays until the state's flag or
        // selection changes.
        MessageDetailSheet(selected, viewModel::dismissDialog)
    }
}

/**
 * A full-width title in the theme's title style, padded on all sides.
 */
@Composable
fun MessageSectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(ThemeValues.dimension.padding),
        color = ThemeValues.colors.primaryText,
        style = ThemeValues.typography.titleStyle,
    )
}

/**
 * A swipe to either side asks for the delete confirmation and leaves the row swiped; a new
 * swipeResetTrigger (cancel) makes a fresh swipe state, which puts it back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MessageRow(message: AirshipMessage, swipeResetTrigger: Int, viewModel: MessageCenterViewModel) {
    // Example: while the trigger is 3, a swiped row stays at its end; when the trigger moves to 4,
    // this block restarts, and the dismiss state is remembered again, starting Settled.
    key(swipeResetTrigger) {
        // Returning true accepts every change, so the row stays swiped while the dialog asks; only
        // a move away from Settled opens the confirmation.
        val dismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = { value ->
                if (value != SwipeToDismissBoxValue.Settled) viewModel.showDeleteConfirmation(message)
                true
            }
        )
        SwipeToDismissBox(state = dismissState, backgroundContent = {}) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeValues.colors.background)
                    .clickable {
                        // The message is marked read before the sheet opens; once the state shows
                        // it as read, its row moves to the read list under the same id.
                        viewModel.markMessageRead(message.id)
                        viewModel.showMessageDetail(message)
                    }
                    .padding(ThemeValues.dimension.padding)
            ) {
                Text(
                    text = message.title,
                    color = ThemeValues.colors.primaryText,
                    style = ThemeValues.typography.bodyStyle.copy(
                        fontWeight = if (message.isRead) FontWeight.Normal else FontWeight.Bold
                    ),
                )
                Text(text = message.sentDate, color = ThemeValues.colors.textColor, style = ThemeValues.typography.captionStyle)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MessageDetailSheet(message: AirshipMessage, onDismiss: () -> Unit) {
    // A swipe down or a tap outside only reports through onDismiss; whether the sheet shows is
    // decided by the caller's state.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = ThemeValues.colors.background) {
        Box(modifier = Modifier.fillMaxWidth().padding(ThemeValues.dimension.padding)) {
            Column {
                Text(text = message.title, color = ThemeValues.colors.primaryText, style = ThemeValues.typography.titleStyle)
                Text(text = message.sentDate, color = ThemeValues.colors.textColor, style = ThemeValues.typography.captionStyle)
            }
        }
    }
}

/**
 * Entry for callers that pass the Composer by hand (the lowered MessageCenterScreen: a null
 * modifier or view model takes the default).
 */
object MessageCenterScreenKt {
    /**
     * changed is passed on, while default is never read; a null modifier or view model is resolved
     * in messageCenterScreenBody instead.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MessageCenterScreen(
        modifier: Modifier?,
        route: Routes.MessageCenter,
        viewModel: MessageCenterViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The lambda is cast to Function5 with the Composer and changed added after the three
        // arguments, so that invoke can hand them over directly.
        messageCenterScreenBody.asCompiled<Function5<Modifier?, Routes.MessageCenter, MessageCenterViewModel?, Composer, Int, Unit>>()
            .invoke(modifier, route, viewModel, composer, changed)
    }
}

/**
 * Picks between two calls instead of passing null, so a missing view model lets the screen's
 * default create one with route.messageId.
 */
private val messageCenterScreenBody: @Composable (Modifier?, Routes.MessageCenter, MessageCenterViewModel?) -> Unit =
    { modifier, route, viewModel ->
        if (viewModel == null) {
            MessageCenterScreen(modifier ?: Modifier, route)
        } else {
            MessageCenterScreen(modifier ?: Modifier, route, viewModel)
        }
    }
