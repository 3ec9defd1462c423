/*
 * Holds one shared lazy-list item lambda that renders the translated header for the read-messages
 * section.
 */
package com.brinotix.common.ui.screens.messagecenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.android.translations.translatedString

internal object MessageListSingletons {

    internal val readTitleContent: @Composable LazyItemScope.() -> Unit = {
        MessageSectionHeader(
            title = translatedString("message_center_read_title")
        )
    }
}
