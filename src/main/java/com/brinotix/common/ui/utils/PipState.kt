/*
 * Immutable picture-in-picture snapshot, where copy replaces one field, such as enabled, and keeps
 * the rest.
 */
package com.brinotix.common.ui.utils

import com.android.coreui.model.LinkModel
import com.android.media.PlayerController
import com.android.media.viewmodel.VideoItem

data class PipState(
        val mediaManager: PlayerController,
        val videoItem: VideoItem,
        val linkModel: LinkModel,
        val enabled: Boolean
)
