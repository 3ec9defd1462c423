/*
 * Adapts the c_2 base to Tokyo feed layouts: it fills placeholder tokens in URL templates, tells
 * filter and filterable section layouts apart, builds load-more and load-recommendation items, and
 * appends settings entries. resolverUrl maps each value emitted by
 * getAppPreferencesUseCase.execute into a ConfigModel and resolves every token through
 * TokyoPlaceholders. fillSettingsSection defers its work to subscription and changes the section
 * it is given.
 */
package com.android.app.framework.datasource

import android.content.Context

import com.android.app.framework.manager.TokyoPlaceholders
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.TokyoContentType
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.usecase.GetAppPreferencesUseCase
import com.renrovo.android.feed.datasource.c_2
import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.u

import io.reactivex.Observable

import javax.inject.Inject

class TokyoFeedUrlResolver @Inject constructor(
    private val context: Context,
    private val getAppPreferencesUseCase: GetAppPreferencesUseCase
) : c_2() {

    /**
     * Both factories build text-arrow DEV_MODE items whose label is stored under "title"; they
     * differ only in link template.
     */
    private fun getTokyoDevModeItemFactory(devItemId: String, label: String): n = n(
        id = devItemId,
        layout = TokyoItemLayout.ITEM_TEXT_ARROW.value,
        type = TokyoContentType.DEV_MODE.value,
        links = listOf(
            r.createMain(TokyoLinkTemplate.DEVELOPER_MODE)
        ),
        otherProperties = mutableMapOf("title" to label),
    )

    private fun getTokyoEnvSelectorItemFactory(devItemId: String, label: String): n = n(
        id = devItemId,
        layout = TokyoItemLayout.ITEM_TEXT_ARROW.value,
        type = TokyoContentType.DEV_MODE.value,
        links = listOf(
            r.createMain(TokyoLinkTemplate.ENV_SELECTOR)
        ),
        otherProperties = mutableMapOf("title" to label),
    )

    /**
     * Tokens substituted into every resolved URL; their order here is the order in which
     * replacements are applied.
     */
    private val urlPlaceholders = listOf(
        "{d.mockBaseUrl}",
        "{p.language}",
        "{d.language}",
        "{p.languageGigya}",
        "{p.paralympicKey}",
        "{p.Device}",
        "{p.languageAtos}",
        "{device}",
        "{p.Density}",
        "{p.user_nation}",
        "{p.paralympicSwitch}"
    )

    // Resolves the known placeholders first, then lets the dynamic params override them
    override fun resolverUrl(
        config: d_2,
        url: String,
        dynamicParams: Map<String, String>,
    ): Observable<String> = getAppPreferencesUseCase.execute(Unit).map {
        val configModel = ConfigModel(context, config, it)
        // associateBy keeps list order; putAll overwrites a matching token's value in place and
        // appends unknown keys after the tokens.
        val params = urlPlaceholders.associateBy({ it }, { TokyoPlaceholders.resolve(context, configModel, it).toString() }).toMutableMap().apply {
            putAll(dynamicParams)
        }

        // Replacements run sequentially, e.g. "x?l={p.language}" with dynamicParams
        // {"{p.language}": "fr"} yields "x?l=fr"; a substituted value containing a later key is
        // replaced again.
        params.entries.fold(url) { acc, (key, value) ->
            acc.replace(key, value)
        }
    }

    override fun isFilterSection(sectionType: String): Boolean {
        // Only these three layout strings count as filter sections.
        return sectionType == TokyoSectionLayout.FILTER_SINGLE_SELECTION.value ||
                sectionType == TokyoSectionLayout.FILTER_DATE_RANGE_SELECTION.value ||
                sectionType == TokyoSectionLayout.FILTER_MULTI_SELECTION.value
    }

    override fun isFilterable(sectionType: String): Boolean {
        return sectionType == TokyoSectionLayout.CONTAINER_FILTERABLE.value
    }

    /**
     * The id is fixed to "load-more", and filterPanelUrl is passed as the link argument.
     */
    override fun getLoadMoreInstantItem(filterPanelUrl: String): n = n(
        id = "load-more",
        layout = TokyoItemLayout.LOAD_MORE.value,
        type = TokyoContentType.LOAD_MORE_INSTANT.value,
        links = listOf(r.createMain(TokyoLinkTemplate.NEXT_PAGE, filterPanelUrl))
    )

    override fun getLoadRecommendationItem(recommendationUrl: String, layout: String?): n = n(
        id = "load-recommendation",
        layout = layout.orEmpty(),
        type = TokyoContentType.LOAD_RECOMMENDATION.value,
        links = listOf(r.createMain(TokyoLinkTemplate.LOAD_RECOMMENDATION, recommendationUrl))
    )

    override fun fillSettingsSection(
        config: d_2,
        section: u
    ): Observable<u> {
        // The body runs again on each subscription, so the presence checks below keep repeated
        // runs from adding duplicates.
        return Observable.fromCallable {
            // Sections with any other layout are returned untouched.
            if (section.s() == TokyoSectionLayout.SETTINGS.value) {
                // Each fixed entry is added only when no entry of section.q() has the same g()
                // value.
                if (section.q().find { n -> n.g() == "DEVELOPER_MODE_ID" } == null) {
                    section.a(getTokyoDevModeItemFactory("DEVELOPER_MODE_ID", "DEVELOPER MODE"))
                }
                if (section.q().find { n -> n.g() == "ENV_SELECTOR_APP_ID" } == null) {
                    section.a(getTokyoEnvSelectorItemFactory("ENV_SELECTOR_APP_ID", "ENVIRONMENT SELECTION"))
                }
                if (section.q().find { n -> n.g() == "LANG_SELECTOR_APP_ID" } == null) {
                    section.a(getTokyoEnvSelectorItemFactory("LANG_SELECTOR_APP_ID", "LANGUAGE SELECTION"))
                }

                // Entries are taken in j() order, skipping those with null or empty e(); a j() of
                // "audio" gives the label "AUDIO SELECTION".
                config.c().l().sortedBy { it.j() }.forEach {
                    if (it.e().isNullOrEmpty().not()) {
                        if (section.q().find { n -> n.g() == it.g() } == null) {
                            section.a(getTokyoEnvSelectorItemFactory(it.g(), "${it.j().uppercase()} SELECTION"))
                        }
                    }
                }
            }
            // The same instance passed in is returned, now with any added entries.
            section
        }
    }
}
