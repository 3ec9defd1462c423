/*
 * Checks FeedMapper.toFeedModel on small FeedEntity pages. A ButtonModule config becomes a
 * ButtonSection whose button takes its title from the content block and its link from the template
 * link. Sections meant for signed-in users, or with no items, are left out for a guest. The mapper
 * is assembled by build with Gson and answering stubs, and page passes the default config, an
 * empty list, an empty LinkModel and 0 for the remaining arguments.
 */
package com.android.coreui.mapper

import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.FeedEntity
import com.android.app.entity.PropertiesEntity
import com.android.app.entity.SectionConfig
import com.android.app.entity.TemplateLink
import com.android.app.resolver.DateTimeHelper
import com.android.app.resolver.PlaceholderResolver
import com.android.app.repository.answering
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.sections.ButtonSection
import com.android.coreui.modelnew.sections.SectionModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedMapperTest {

    /** Builds a class as the injector does: each constructor argument is given or built the same way. */
    private fun <T> build(type: Class<T>, given: Map<Class<*>, Any>): T {
        // A given instance ends the recursion for that type; every other type must be buildable
        // the same way, or newInstance fails.
        given[type]?.let { return type.cast(it) }
        // single requires exactly one non-synthetic public constructor and throws otherwise.
        val constructor = type.constructors.single { !it.isSynthetic }
        // Parameters are built depth first with no cache, so a type needed twice is built twice
        // unless it is given.
        return type.cast(constructor.newInstance(*constructor.parameterTypes.map { build(it, given) }.toTypedArray()))
    }

    private val mapper = build(
        FeedMapper::class.java,
        mapOf(
            Gson::class.java to Gson(),
            DateTimeHelper::class.java to answering<DateTimeHelper>(),
            PlaceholderResolver::class.java to answering<PlaceholderResolver>(),
        ),
    )

    private val watchLive = ContentBlockEntity(
        contentType = "link",
        content = mutableMapOf("title" to "Watch live"),
        link = TemplateLink("internal:watch", "https://feed.test/live.json"),
    )

    private fun page(vararg sections: SectionConfig) =
        mapper.toFeedModel(ConfigModel.DEFAULT, FeedEntity(sections.toList()), emptyList(), LinkModel(), 0)

    @Test
    fun toFeedModel_mapsASectionConfigToItsSectionAndItems() {
        val button = page(SectionConfig(type = "ButtonModule", items = listOf(watchLive))).sectionModels.single() as ButtonSection

        assertEquals("Watch live", button.buttonItem.title)
        assertEquals(LinkModel(template = "internal:watch", href = "https://feed.test/live.json"), button.buttonItem.link)
    }

    @Test
    fun toFeedModel_dropsSectionsForSignedInUsersAndEmptyOnesForAGuest() {
        // showIf loggedIn is expected to hide the section for the guest that ConfigModel.DEFAULT
        // represents here, and the second config is dropped for having no items.
        val forSignedIn = SectionConfig(type = "ButtonModule", properties = PropertiesEntity(showIf = "loggedIn"), items = listOf(watchLive))

        assertEquals(emptyList<SectionModel>(), page(forSignedIn, SectionConfig(type = "ButtonModule")).sectionModels)
    }
}
