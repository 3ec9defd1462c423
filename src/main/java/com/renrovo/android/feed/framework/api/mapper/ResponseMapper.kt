/*
 * Turns parsed server responses into the library's entities. Every missing field is replaced by a
 * default, such as an empty string, zero, false or an empty list. Only optional parts such as an
 * environment's custom parameters or a section's map stay null. The config, environment,
 * integration and language mappers nest, with an integration's environments going through
 * environment again, and feeds nest sections, items, links, images and metadata the same way.
 * recommendation builds an item whose single link is of the main type, so s.a and u.H pick it up.
 * Its properties hold only the fields present, plus recommendation set to "true".
 */
package com.renrovo.android.feed.framework.api.mapper

import com.renrovo.android.feed.entity.a0
import com.renrovo.android.feed.entity.a_2
import com.renrovo.android.feed.entity.b_2
import com.renrovo.android.feed.entity.c_2
import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.entity.e
import com.renrovo.android.feed.entity.f
import com.renrovo.android.feed.entity.h_2
import com.renrovo.android.feed.entity.i
import com.renrovo.android.feed.entity.k
import com.renrovo.android.feed.entity.l
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.entity.o
import com.renrovo.android.feed.entity.p
import com.renrovo.android.feed.entity.q
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.t
import com.renrovo.android.feed.entity.u
import com.renrovo.android.feed.entity.w
import com.renrovo.android.feed.entity.x
import com.renrovo.android.feed.entity.y
import com.renrovo.android.feed.entity.z
import com.renrovo.android.feed.framework.api.response.ConfigResponse
import com.renrovo.android.feed.framework.api.response.EnvironmentResponse
import com.renrovo.android.feed.framework.api.response.FeedResponse
import com.renrovo.android.feed.framework.api.response.ImageResponse
import com.renrovo.android.feed.framework.api.response.IntegrationResponse
import com.renrovo.android.feed.framework.api.response.ItemResponse
import com.renrovo.android.feed.framework.api.response.LanguageResponse
import com.renrovo.android.feed.framework.api.response.LatLngResponse
import com.renrovo.android.feed.framework.api.response.LinkResponse
import com.renrovo.android.feed.framework.api.response.MetadataResponse
import com.renrovo.android.feed.framework.api.response.SectionResponse
import com.renrovo.android.feed.framework.api.response.recommendation.RecommendationItemResponse

/** Maps the feed library's server responses to its entities. */
object ResponseMapper {

    /**
     * A null environment list gives a config with no environments, which isEmpty reports. d_2 then
     * picks the environment in use itself, and a missing ttl becomes 0.
     */
    fun config(response: ConfigResponse, device: f, vocabulary: y): d_2 =
        d_2(environments = response.environment.orEmpty().map { environment(it) }, device = device, vocabulary = vocabulary,
            ttl = response.ttl ?: 0L)

    /**
     * Culture entries with a null key or value get an empty string, and when two cultures share a
     * key, associate keeps the later one. An end point without a verb gets GET. customParams stays
     * null when the response has none, so h_2.q returns null rather than an empty e.
     */
    fun environment(response: EnvironmentResponse): h_2 = h_2(
        type = response.type ?: "",
        typeDescription = response.typeDescription ?: "",
        minAppVersion = response.minAppVersion ?: "",
        storeLink = response.androidStoreLink ?: "",
        isDefault = response.isDefault ?: false,
        networkCountry = response.networkCountry ?: "",
        endPoints = response.endPoints.orEmpty().map { z(it.type ?: "", it.url ?: "", it.verb ?: "GET") },
        languages = q(
            response.languages?.supported.orEmpty().map { language(it) },
            response.languages?.cultures.orEmpty().associate { (it.key ?: "") to (it.value ?: "") },
            response.languages?.default ?: ""
        ),
        integrations = response.integrations.orEmpty().map { integration(it) },
        startingGamesEdition = response.startingGamesEdition ?: "",
        userAgent = response.urlManager?.webViewUserAgent ?: "",
        urlSections = response.urlManager?.sections.orEmpty().map { section ->
            a0(section.type ?: "", section.internalUrls.orEmpty(),
                section.regexp.orEmpty().map { x(it.urlRegexpMatch ?: "", it.feedUrl ?: "", it.templates ?: "") })
        },
        completeOnBoardingImageHref = response.completeOnBoardingRequiredImageHref ?: "",
        customParams = response.customParams?.data?.let { e(it) },
        heartbeatPageViewSampleTime = response.heartbeatPageViewSampleTime ?: 0,
        metadata = metadata(response.metadata)
    )

    /**
     * Every missing code or text becomes an empty string.
     */
    private fun language(response: LanguageResponse): o = o(
        code = response.code ?: "",
        codeAtos = response.codeAtos ?: "",
        codeGigya = response.codeGigya ?: "",
        valsafenCode = response.valsafenCode ?: "",
        odfCode = response.odfCode ?: "",
        description = response.description ?: "",
        gameEditionOlyString = response.gameEditionOlyString ?: "",
        gameEditionParaString = response.gameEditionParaString ?: "",
        searchRegEx = response.searchRegEx.orEmpty(),
        atosAdvCustomParams = response.atosAdvCustomParams?.let {
            // Each missing ad value becomes 0, and a missing ad block gives the all-zero default
            // c_2.
            c_2(it.minimumVisibleTime ?: 0, it.scrollPercentageBeforeHide ?: 0, it.minimumHiddenTime ?: 0, it.scrollPercentageBeforeShow ?: 0)
        } ?: c_2()
    )

    /**
     * A missing enabled flag means off. The integration's environments go through environment, so
     * each carries its own end points, languages and integrations.
     */
    private fun integration(response: IntegrationResponse): l = l(
        id = response.id ?: "",
        title = response.title ?: "",
        enabled = response.enabled ?: false,
        switchMessage = response.switchMessage ?: "",
        customParams = response.customParams?.data.orEmpty(),
        environments = response.environments.orEmpty().map { environment(it) }
    )

    /**
     * The response's ttl is widened to Long. loadedAt is not read from the response; the caller
     * passes it in.
     */
    fun feed(response: FeedResponse, loadedAt: Long): i = i(
        ttl = (response.ttl ?: 0).toLong(),
        loadedAt = loadedAt,
        sections = response.sections.orEmpty().map { section(it) },
        metadata = metadata(response.metadata)
    )

    /**
     * Each margin uses its own flag first, then hasMargin, then true. For example, hasTopMargin
     * null with hasMargin false gives no top margin, and all three null give both margins.
     * Separator types go through w.from, so unknown names become UNKNOWN. The items keep the
     * response's order and serve as both the current and the original items.
     */
    fun section(response: SectionResponse): u = u(
        id = response.id ?: "",
        type = response.type ?: "",
        title = response.title ?: "",
        subtitle = response.subtitle ?: "",
        broadcasterLogo = response.broadcasterLogo ?: "",
        style = response.style ?: "",
        logo = response.logo ?: "",
        hasTopMargin = response.hasTopMargin ?: response.hasMargin ?: true,
        hasBottomMargin = response.hasBottomMargin ?: response.hasMargin ?: true,
        links = response.links.orEmpty().map { link(it) },
        filterUrl = response.filterUrl ?: "",
        titleSeparatorType = w.from(response.titleSeparatorType),
        separatorType = w.from(response.separatorType),
        itemSeparatorType = w.from(response.itemSeparatorType),
        recommendationUrl = response.contentRecommendationUrl ?: "",
        recommendationItemsNumber = response.contentRecommendationItemsNumber ?: 0,
        titleWhenMore = response.titleWhenMore ?: "",
        discipline = response.discipline ?: "",
        map = response.map?.let {
            // A missing corner or centre becomes the point 0,0 through latLng, and missing zooms
            // become 0.
            t(latLng(it.boundNE), latLng(it.boundSW), latLng(it.centerIn), it.defaultZoom ?: 0f, it.minZoom ?: 0f,
                it.maxZoom ?: 0f, it.extrasHref ?: "")
        },
        metadata = metadata(response.metadata),
        gameEdition = response.gameEdition ?: "",
        refreshTimer = response.refreshTimer ?: 0,
        refreshUrl = response.refreshUrl ?: "",
        items = response.items.orEmpty().map { item(it) }
    )

    private fun latLng(response: LatLngResponse?): p = p(response?.lat ?: 0.0, response?.lng ?: 0.0)

    /**
     * The content data is copied into a new mutable map, so changes made through n.c do not reach
     * the response.
     */
    fun item(response: ItemResponse): n = n(
        id = response.id ?: "",
        layout = response.layout ?: "",
        type = response.contentType ?: "",
        links = response.links.orEmpty().map { link(it) },
        images = response.images.orEmpty().map { image(it) },
        otherProperties = response.content?.data.orEmpty().toMutableMap(),
        style = response.style ?: "",
        metadata = metadata(response.metadata)
    )

    /**
     * Only "portrait", ignoring case, gives PORTRAIT; a missing or different ratio gives
     * LANDSCAPE. The image kind keeps its default.
     */
    private fun image(response: ImageResponse): k = k(
        href = response.href ?: "",
        aspectRatio = if (response.aspectRatio.equals("portrait", true)) k.a_2.PORTRAIT else k.a_2.LANDSCAPE,
        fitInContainer = response.fitInContainer ?: false,
        copyright = response.copyright ?: "",
        caption = response.caption ?: ""
    )

    /**
     * Only template, href, type, description, metadata and the tab bar flag come from the
     * response; the other link fields keep their defaults.
     */
    fun link(response: LinkResponse): r = r(
        template = response.template ?: "",
        href = response.href ?: "",
        type = response.type ?: "",
        description = response.description ?: "",
        attributes = metadata(response.metadata),
        openAboveTabBar = response.openAboveTabBar ?: false
    )

    /**
     * Tracking items are keyed by type, so of two items with the same type the later one wins, and
     * a missing type is keyed as an empty string. The tracker is the item's first platform, or
     * empty when it lists none, and a missing response gives empty metadata.
     */
    private fun metadata(response: MetadataResponse?): a_2 = a_2(
        response?.tracking?.items.orEmpty().associate { item ->
            (item.type ?: "") to b_2(item.type ?: "", item.developerDescription ?: "", item.platforms?.firstOrNull() ?: "",
                item.parameters.orEmpty().toMutableMap<String, Any>())
        }.toMutableMap()
    )

    /** A recommended content as an item of [layout] (or the one it asks for). */
    fun recommendation(response: RecommendationItemResponse, layout: String?): n = n(
        id = response.entityId ?: response.url ?: "",
        layout = layout ?: response.mobileLayout ?: "",
        type = response.mobileContentType ?: response.type ?: "",
        links = listOf(r(template = response.mobileTemplate ?: "", href = response.mobileHref ?: response.url ?: "",
            type = "d3:actions:type:main")),
        images = listOfNotNull((response.mobileImage ?: response.imageTemplated)?.let { k(href = it) }),
        otherProperties = listOfNotNull(
            response.title?.let { "title" to it },
            response.contextLabel?.let { "category" to it },
            response.duration?.let { "duration" to it },
            response.publishingDate?.let { "date" to it },
            "recommendation" to "true"
        ).toMap().toMutableMap()
    )
}
