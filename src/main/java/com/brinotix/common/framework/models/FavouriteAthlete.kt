/*
 * Holds one favourite athlete as a single non-null code string.
 */
package com.brinotix.common.framework.models

import androidx.annotation.Keep

@Keep
data class FavouriteAthlete(val ocsCode: String)
