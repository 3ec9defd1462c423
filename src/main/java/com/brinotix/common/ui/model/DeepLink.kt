package com.brinotix.common.ui.model

import android.content.Intent

/**
 * A deep link found in the intent that opened the app; [key] is the link itself (an
 * olympics:// key with its arguments, or a web URL), as the deep-link use cases take it.
 */
data class DeepLink(val key: String)

/** Extra under which a push message carries its deep link. */
const val EXTRA_DEEPLINK = "deeplink"

/** The deep link a push notification put into the intent's extras; null when there is none. */
fun fromIntentExtras(intent: Intent): DeepLink? =
    intent.getStringExtra(EXTRA_DEEPLINK)?.takeIf { it.isNotBlank() }?.let(::DeepLink)

/** The link a Branch referral carries (its deep-link path, or its canonical URL as a web link). */
fun fromBranchLink(link: String): DeepLink = DeepLink(link)

/** The link the intent opens (its data URI); null when the intent carries no data. */
fun fromIntentData(intent: Intent): DeepLink? =
    intent.dataString?.takeIf { it.isNotBlank() }?.let(::DeepLink)
