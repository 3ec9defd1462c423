/*
 * Carries an r link plus an extra Bundle and converts them to and from a Bundle under the
 * EXTRA_LINK and EXTRA_BUNDLE keys. The private constructor means instances come only from the
 * companion factories, which start from an existing r, a URL, a saved Bundle or a
 * TokyoLinkTemplate value.
 */
package com.android.app.ui.model

import android.os.Bundle
import com.renrovo.android.feed.entity.r

class LinkModel private constructor(val link: r,
                                    var extraBundle: Bundle = Bundle()) {

    companion object {

        const val EXTRA_LINK = "EXTRA_LINK"
        const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        const val EXTRA_ATOS_RSC = "EXTRA_ATOS_RSC"

        fun fromLink(link: r): LinkModel {
            return LinkModel(link)
        }

        fun fromUrl(url: String): LinkModel {
            return LinkModel(r(href = url))
        }

        fun fromBundle(bundle: Bundle): LinkModel {
            // A missing nested bundle under either key falls back to an empty Bundle, so neither
            // r.a nor extraBundle receives null.
            return LinkModel(link = r.a(bundle.getBundle(EXTRA_LINK) ?: Bundle()),
                                extraBundle = (bundle.getBundle(EXTRA_BUNDLE) ?: Bundle()))
        }

        fun forSearch(endpointUrl: String, query: String): LinkModel {
            return LinkModel.fromLink(r(TokyoLinkTemplate.SEARCH_RESULT.value, endpointUrl, query = query))
        }

        fun startup(): LinkModel {
            return LinkModel.fromLink(r(TokyoLinkTemplate.STARTUP.value))
        }

        fun fromAtos(link: r, extraBundle: Bundle = Bundle()): LinkModel {
            return LinkModel(link = link, extraBundle = extraBundle)
        }

    }

    /**
     * Writes the same two keys that fromBundle reads, so its result can be passed back to
     * fromBundle.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBundle(EXTRA_LINK, link.b())
            putBundle(EXTRA_BUNDLE, extraBundle)
        }
    }

    override fun toString(): String {
        return "[link=$link, extra=$extraBundle]"
    }
}
