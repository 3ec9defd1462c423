/*
 * Request body that gives the number of recommendations as size.
 */
package com.brinotix.common.framework.api.request

import com.google.gson.annotations.SerializedName

data class RecommendationsBody(@SerializedName("size") val size: Int)
