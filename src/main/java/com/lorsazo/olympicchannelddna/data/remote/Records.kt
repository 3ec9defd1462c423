/*
 * Wraps a list of Event values. @Keep stops code shrinking from removing or renaming it.
 */
package com.lorsazo.olympicchannelddna.data.remote

import androidx.annotation.Keep
import com.lorsazo.olympicchannelddna.common.events.Event

@Keep
data class Records(val Records: List<Event>)
