/*
 * Turns a push message, an intent, a Bundle, a plain link or a website URL into one deeplink
 * model, and can write it back out as a Bundle. Each factory that reads outside data first checks
 * the source string with isValidSource and returns null if the check fails. It then takes the
 * first parsed link, falling back to an empty r(), and keeps the remaining keys as string extras.
 */
package com.android.app.ui.model

import android.content.Intent
import android.os.Bundle
import com.android.app.ui.ext.toLinkList
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.s
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.io.Serializable

/**
 * Model for every possible type of deeplink, to be used in every Tokyo Screen
 * [source] tells us the source of the deeplink (see source constants in Companion)
 * [link] represents the linked content, as defined in [r]; it CAN be empty
 * [extra] contains all other available data, if any
 * [rawPayload] contains the original raw payload in Json format, if any
 */
class TokyoDeeplink private constructor(
        val source: String,
        var link: r,
        val extra: Map<String, String>,
        val rawPayload: String,
        val remoteMessage: RemoteMessage? = null
) {
    /**
     * Copies the extras into a new Bundle as strings and drops any "source" key.
     */
    fun getAtosBundle(): Bundle = Bundle().apply {
        extra.filterKeys { it != "source" }.forEach { putString(it.key, it.value) }
    }

    /**
     * This pairs with fromBundle through the EXTRA_ keys. remoteMessage is not written, so a
     * deeplink rebuilt from this Bundle has it null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString(EXTRA_SOURCE, source)
        putSerializable(EXTRA_LINK, link as Serializable)
        putSerializable(EXTRA_EXTRAS, HashMap(extra))
        putString(EXTRA_RAW_PAYLOAD, rawPayload)
    }

    override fun toString() =
            "[source=$source, link=$link, extra=$extra]"

    companion object {
        const val EXTRA_SOURCE = "EXTRA_SOURCE"
        const val EXTRA_LINK = "EXTRA_LINK"
        const val EXTRA_EXTRAS = "EXTRA_EXTRAS"
        const val EXTRA_RAW_PAYLOAD = "EXTRA_RAW_PAYLOAD"

        const val SOURCE_TOKYO = "tokyo2020app"
        const val SOURCE_FANHUB = "fanhub"
        const val SOURCE_ATOS = "atos"
        const val SOURCE_SAMSUNG = "samsung"

        fun fromLink(link: r) = TokyoDeeplink(SOURCE_TOKYO, link, emptyMap(), "")

        /**
         * Picks SOURCE_SAMSUNG when the URL contains "samsung" anywhere and SOURCE_TOKYO
         * otherwise; the link is always an empty r().
         */
        fun fromWebsiteUrl(websiteUrl: String) = TokyoDeeplink(if(websiteUrl.contains("samsung")) SOURCE_SAMSUNG else SOURCE_TOKYO, r(), emptyMap(), "")

        /**
         * A missing or unrecognised source gives null. A link or extras that is missing or of the
         * wrong type falls back to an empty value.
         */
        fun fromBundle(bundle: Bundle): TokyoDeeplink? {
            val source = bundle.getString(EXTRA_SOURCE) ?: ""
            if(!source.isValidSource()) return null
            val link = bundle.getSerializable(EXTRA_LINK) as? r ?: r()
            val extras = bundle.getSerializable(EXTRA_EXTRAS) as? Map<String, String> ?: emptyMap()
            val rawPayload = bundle.getString(EXTRA_RAW_PAYLOAD) ?: ""
            return TokyoDeeplink(source, link, extras, rawPayload)
        }

        fun fromIntent(intent: Intent, gson: Gson): TokyoDeeplink? {
            val source = intent.getStringExtra("source") ?: ""
            if(!source.isValidSource()) return null
            val links = s.a((intent.getStringExtra("links") ?: "").toLinkList()).firstOrNull() ?: r()
            // Every intent extra except source and links is turned into a string with toString, so
            // an extra whose value is null becomes the text "null".
            val extras = intent.extras?.keySet()?.filter { it != "source" && it != "links" }?.associateWith { intent.extras?.get(it).toString() } ?: mapOf()
            return TokyoDeeplink(source, links, extras, gson.toJson(intent.extras))
        }

        fun fromRemoteMessage(remoteMessage: RemoteMessage, gson: Gson): TokyoDeeplink? {
            val source = remoteMessage.data["source"] ?: ""
            if(!source.isValidSource()) return null
            // rawPayload keeps the full data map, source and links included, while extras gets a
            // copy without those two keys.
            val links = s.a((remoteMessage.data["links"] ?: "").toLinkList()).firstOrNull() ?: r()
            val extras = remoteMessage.data.toMutableMap().apply {
                remove("source")
                remove("links")
            }
            return TokyoDeeplink(source, links, extras, gson.toJson(remoteMessage.data), remoteMessage)
        }
    }
}
