/*
 * A feed link with public fields, of which only href can change after construction, through
 * l(href). n(href) makes a copy with a new href that shares the same attributes and related-links
 * objects. b writes the link into a Bundle and the companion's a reads it back, recursing through
 * related links, so the two let a link pass between Android components.
 */
package com.renrovo.android.feed.entity

import android.os.Bundle
import java.io.Serializable

/**
 * A feed link: where it goes ([g], the href), how it opens ([j], the template), its role ([h], the type), its text
 * ([e]), its metadata with the tracking events ([d]), the results code it carries ([f]) and the links it is made of.
 */
class r(
    val template: String = "",
    href: String = "",
    val type: String = "",
    val description: String = "",
    val rscContent: String = "",
    val attributes: a_2 = a_2(),
    val relatedLinks: MutableList<r> = mutableListOf(),
    val extras: Throwable? = null,
    val query: String = "",
    val openAboveTabBar: Boolean = false
) : Serializable {

    /**
     * Anyone can read it, but only l(href) can change it.
     */
    var href: String = href
        private set

    fun d(): a_2 = attributes

    fun e(): String = description

    /**
     * An empty results code is returned as null.
     */
    fun f(): String? = rscContent.ifEmpty { null }

    fun g(): String = href

    fun h(): String = type

    fun j(): String = template

    fun l(): List<r> = relatedLinks

    /** Points the link at [href] (a resolved URL). */
    fun l(href: String) {
        this.href = href
    }

    fun n(): String = query

    /** A copy of the link that goes to [href]. */
    fun n(href: String): r =
        r(template, href, type, description, rscContent, attributes, relatedLinks, extras, query, openAboveTabBar)

    /** The link as a bundle, read back by [j.a]. */
    fun b(): Bundle = Bundle().apply {
        // extras is not written, so a link read back by a has null extras.
        putString(TEMPLATE, template)
        putString(HREF, href)
        putString(TYPE, type)
        putString(DESCRIPTION, description)
        putString(RSC, rscContent)
        putString(QUERY, query)
        putBoolean(ABOVE_TAB_BAR, openAboveTabBar)
        // attributes goes in as a Serializable, which a_2 is.
        putSerializable(ATTRIBUTES, attributes)
        // Each related link becomes a nested bundle, and a rebuilds them by calling itself on each
        // one.
        putParcelableArrayList(RELATED, ArrayList(relatedLinks.map { it.b() }))
    }

    /**
     * Only template, href and type appear in the text form.
     */
    override fun toString(): String = "r(template=$template, href=$href, type=$type)"

    companion object j {
        /**
         * b and a must use the same keys; a missing key reads back as empty text, an empty list or
         * false.
         */
        private const val TEMPLATE = "template"
        private const val HREF = "href"
        private const val TYPE = "type"
        private const val DESCRIPTION = "description"
        private const val RSC = "rscContent"
        private const val QUERY = "query"
        private const val ABOVE_TAB_BAR = "openAboveTabBar"
        private const val ATTRIBUTES = "attributes"
        private const val RELATED = "relatedLinks"

        /** The link that [b] wrote into the bundle. */
        @Suppress("DEPRECATION")
        fun a(bundle: Bundle): r = r(
            template = bundle.getString(TEMPLATE) ?: "",
            href = bundle.getString(HREF) ?: "",
            type = bundle.getString(TYPE) ?: "",
            description = bundle.getString(DESCRIPTION) ?: "",
            rscContent = bundle.getString(RSC) ?: "",
            attributes = bundle.getSerializable(ATTRIBUTES) as? a_2 ?: a_2(),
            relatedLinks = bundle.getParcelableArrayList<Bundle>(RELATED)?.map { a(it) }?.toMutableList() ?: mutableListOf(),
            query = bundle.getString(QUERY) ?: "",
            openAboveTabBar = bundle.getBoolean(ABOVE_TAB_BAR)
        )
    }
}
