/*
 * Copies the Airship channel id to the clipboard, falling back to the noChannelIdText placeholder
 * when the channel id is null.
 */
package com.brinotix.common.ui.usecase

import com.brinotix.common.ui.utils.ClipboardManager
import com.urbanairship.UAirship
import javax.inject.Inject

class CopyChannelIdUseCase @Inject constructor(private val clipboardManager: ClipboardManager) {
    fun copyChannelId() {
        val channelId = UAirship.shared().channel.id
        clipboardManager.copyText(channelId ?: noChannelIdText)
    }

    companion object {
        const val noChannelIdText = "no channel id"
    }
}
