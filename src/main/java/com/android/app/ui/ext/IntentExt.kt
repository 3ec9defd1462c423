package com.android.app.ui.ext

import android.content.Intent

/** The intent's extras as a map (a push message's data, as the message's intent carries it). */
@Suppress("DEPRECATION")
fun Intent.toPayload(): Map<String, Any?> = extras?.let { extras -> extras.keySet().associateWith { extras.get(it) } } ?: emptyMap()
