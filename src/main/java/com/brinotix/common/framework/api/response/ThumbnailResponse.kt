/*
 * Wraps one required URL template; @Keep preserves the property name, which doubles as the JSON
 * key.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class ThumbnailResponse(val urlTemplate: String)
