package com.ixsafen.blazesdk.delegates.models

/** The video that started playing. */
data class OnVideoStartParams(val videoId: String)
