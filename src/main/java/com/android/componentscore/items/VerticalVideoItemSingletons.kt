/*
 * Holds a sample composable that renders VerticalVideoItem with a fixed, unlocked, non-live
 * VodItemModel and an empty image URL. It is kept in an object so that one lambda instance is
 * built and reused.
 */
package com.android.componentscore.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.VodItemModel

/**
 * Singletons extraídos de VerticalVideoItem.kt
 */
object VerticalVideoItemSingletons {

    /**
     * Built once when the object is first used, so every invocation composes the same sample
     * values.
     */
    @Suppress("detekt:ViolatingInitializedProperty")
    val preview: @Composable () -> Unit = {
        VerticalVideoItem(
            modifier = Modifier,
            itemModel = VodItemModel(
                itemLayout = OlyItemLayout.VideoLiveChannelItem,
                vodTitle = "Title Video",
                captionText = "Description of the video",
                liveImage = ConfigurableImageUrl("", ""),
                altTextImage = "altTextImage",
                lockedContentReason = "1th May 1982",
                isLocked = false,
                duration = "00:34:00",
                isLive = false,
                description = "",
                metadata = emptyMap(),
                channelName = "",
                cclText = 10000,
            )
        )
    }
}
