/*
 * Returns true when the nullable layout string, null included, equals none of the four listed
 * layout names.
 */
package com.brinotix.common.framework.resolver

import com.android.coreui.modelnew.OlyItemLayout

fun String?.isValidForLiveEvent(): Boolean = isInvalidForLiveEvent()

private fun String?.isInvalidForLiveEvent(): Boolean = this !in listOf(
    "ITEM_VIDEO_LIST_LINEAR",
    "ITEM_LIVE_EPG",
    OlyItemLayout.EventDistributiveItem.remoteLayout,
    "EventCoverModule",
)
