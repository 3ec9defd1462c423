/*
 * Sport favourite with one required code, one optional code and a mutable game type.
 */
package com.brinotix.common.framework.models

import androidx.annotation.Keep

@Keep
data class FavouriteSport(val ocsCode: String?, val odfCode: String, var GameType: String?)
