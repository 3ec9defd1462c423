/*
 * Returns the live or medal value by passing either the paralympic or the olympic endpoint key to
 * c().i, depending on the flag.
 */
package com.android.app.ui.ext

import com.android.app.ui.model.TokyoEndpoint
import com.renrovo.android.feed.entity.l

fun l.getLive(isParalympic: Boolean): String =
        if (isParalympic) {
            c().i(TokyoEndpoint.ATOS_LIVE_PARA.value)
        } else {
            c().i(TokyoEndpoint.ATOS_LIVE_OLY.value)
        }

fun l.getMedal(isParalympic: Boolean): String =
        if (isParalympic) {
            c().i(TokyoEndpoint.ATOS_MEDAL_PARA.value)
        } else {
            c().i(TokyoEndpoint.ATOS_MEDAL_OLY.value)
        }
