package com.ixsafen.blazesdk.delegates.models

/** The story that started playing. */
data class OnStoryStartParams(val storyId: String)
