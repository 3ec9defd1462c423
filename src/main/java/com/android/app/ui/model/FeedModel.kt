/*
 * Turns a feed entity into display state: each entry becomes a SectionModel, fixed and sticky
 * sections are picked out, and sections that are not fixed, Atos, sticky or fanhub are flattened
 * into adapter list models. Item errors are kept by item id, and recording one rebuilds the list
 * models, passing the recorded ids along unless developer mode is on. Companion factories build
 * every instance. Three of them derive a new model from an existing one by replacing content after
 * a tab list, appending paged items to a section, or merging recommendation items, and each
 * replays the old model's errors into the new one.
 */
package com.android.app.ui.model

import android.content.Context
import android.os.Parcelable

import com.android.app.entity.AppPreferencesEntity
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.h_2
import com.renrovo.android.feed.entity.i
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.entity.o
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.u
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.models.getAdapterModels

/**
 * The constructor is private, so instances come only from the companion factories.
 */
class FeedModel private constructor(
    val context: Context,
    val configModel: ConfigModel,
    val entity: i,
    private val feedTemplate: String = "",
    private val tabContentLoaded: Boolean = false,
    val lmState: Parcelable? = null
) : EnvProvider {
    /**
     * Declared before listModels so the map exists when calculateListModels first runs during
     * construction; placed below it, the map would still be null at that point.
     */
    private val itemErrors = mutableMapOf<String, Throwable>()

    val isParalympic = configModel.isParalympic
    val isTablet: Boolean = configModel.config.d().e()
    val sections = entity.e().mapIndexed { i, section -> SectionModel(context, section, this, tabContentLoaded, i)  }
    /**
     * A section counts as fixed through its isFixed flag or an Atos, video-player or fanhub type.
     */
    val fixedSections = sections.filter { it.isFixed || it.type().isAtos() || it.type().isVideoPlayer() || it.type().isFanhub() }
    /**
     * Sticky status depends on feedTemplate, so the same sections can split differently under
     * another template.
     */
    val stickySections = sections.filter { it.isSticky(feedTemplate) }
    /**
     * Mutable because addItemError rebuilds it after each recorded error.
     */
    var listModels: List<b_2> = calculateListModels()
    val listModelsItems: List<ItemModel> = listModels.filterIsInstance<ItemModel>()
    override val appPreferences: AppPreferencesEntity get() = configModel.appPreferences
    override val environment: h_2 get() = configModel.environment
    override val language: o get() = configModel.language
    val style = configModel.style()

    /**
     * A null argument falls back to the config's developer-mode flag. In developer mode an empty
     * set is passed, otherwise every recorded error id; adapter models of the kept sections are
     * concatenated in section order.
     */
    private fun calculateListModels(isDevModeEnabled: Boolean? = null) = sections
        .filter { !(it.isFixed || it.type().isAtos() || it.isSticky(feedTemplate) || it.type().isFanhub()) }
        .flatMap { sectionModel ->
            sectionModel.getAdapterModels(
                false,
                if (isDevModeEnabled ?: configModel.isDeveloperModeEnabled) emptySet() else itemErrors.keys
            )
        }

    /**
     * A second error for the same id replaces the first, and each call rebuilds the whole list, so
     * replaying n errors rebuilds it n times.
     */
    fun addItemError(itemId: String, t: Throwable, isDevModeEnabled: Boolean? = null) {
        itemErrors[itemId] = t
        listModels = calculateListModels(isDevModeEnabled)
    }

    companion object {
        fun create(
            context: Context,
            configModel: ConfigModel,
            entity: i,
            feedTemplate: String = "",
            lmState: Parcelable? = null
        ) = FeedModel(
            context,
            configModel,
            entity,
            feedTemplate = feedTemplate,
            lmState = lmState
        )

        fun createEmpty(
            context: Context,
            configModel: ConfigModel,
            feedTemplate: String = ""
        ) = FeedModel(context, configModel, i(), feedTemplate = feedTemplate)

        /**
         * Example: sections [A, TabList, B] with tabFeed [X, Y] give [A, TabList, X, Y]; if no
         * section has the tab-list layout, all old sections are kept and tabFeed's follow. The
         * result has tabContentLoaded set and no lmState.
         */
        fun createReplacingItems(feed: FeedModel, tabItemId: String, tabFeed: i): FeedModel {
            // Keep sections up to and including the first tab list, marking the selected tab
            val sections = mutableListOf<u>()
            for (section in feed.entity.e()) {
                sections.add(section)
                if (section.s() != TokyoSectionLayout.TAB_LIST.value) {
                    continue
                }
                // Each item gets "isCurrent" as the string "true" only when its g() equals
                // tabItemId, otherwise "false".
                section.q().forEach { item ->
                    val isCurrent = item.g() == tabItemId
                    item.c()["isCurrent"] = isCurrent.toString()
                }
                // Stops at the first tab list, so sections after it, including any later tab
                // lists, are dropped.
                break
            }
            sections.addAll(tabFeed.e())
            // The first two values come from the old entity and the last from tabFeed.b().
            val newFeed = i(
                feed.entity.g(),
                feed.entity.c(),
                sections,
                tabFeed.b()
            )
            return FeedModel(
                feed.context,
                feed.configModel,
                newFeed,
                feed.feedTemplate,
                tabContentLoaded = true
            ).apply {
                // Errors are replayed with no explicit flag, so the config's developer-mode
                // setting decides filtering.
                feed.itemErrors.forEach { (itemId, t) ->
                    addItemError(itemId, t)
                }
            }
        }

        fun createPlusItems(
            feed: FeedModel,
            sectionId: String,
            items: List<n>,
            lmState: Parcelable? = null
        ): FeedModel {
            // Only the section whose p() equals sectionId changes: its load-more and no-data
            // placeholders are removed and items appended, e.g. [a, b, load-more] plus [c, d]
            // gives [a, b, c, d]. Every section object, changed or not, is returned as the same
            // reference.
            val newFeed = i(
                feed.entity.g(),
                feed.entity.c(),
                feed.entity.e().map { section ->
                    if (section.p() == sectionId) {
                        section.L(section.q().filter { item ->
                            item.i() != TokyoItemLayout.LOAD_MORE.value &&
                                    item.i() != TokyoItemLayout.NO_DATA_FOUND.value
                        } + items)
                    }
                    section
                }
            )
            // The given lmState replaces the old one and tabContentLoaded is false.
            return FeedModel(
                feed.context,
                feed.configModel,
                newFeed,
                feed.feedTemplate,
                lmState = lmState
            ).apply {
                feed.itemErrors.forEach { (itemId, t) ->
                    addItemError(itemId, t, feed.configModel.isDeveloperModeEnabled)
                }
            }
        }

        fun mergeRecommendationItems(
            feed: FeedModel, sectionId: String, recommendationItems: List<n> = listOf(), showMore: Boolean = false
        ): FeedModel {
            val newFeed = i(
                feed.entity.g(),
                feed.entity.c(),
                feed.entity.e().map { section ->
                    if (section.p() == sectionId) {
                        val resultItems = mutableListOf<n>()
                        val maxItems = section.g()
                        // The first matching branch wins: showMore takes section.f(), an empty
                        // list takes section.j(), an exceeded nonzero cap truncates, and otherwise
                        // all recommendations are used.
                        if (showMore) {
                            resultItems.addAll(section.f())
                        } else if (recommendationItems.isEmpty()) {
                            resultItems.addAll(section.j())
                        } else if (maxItems != 0 && recommendationItems.count() > maxItems) {
                            section.I(recommendationItems)
                            resultItems.addAll(recommendationItems.subList(0, maxItems))
                            resultItems.add(
                                getLoadMoreRecommendationItem(feed.configModel.config.j().c())
                            )
                        } else {
                            resultItems.addAll(recommendationItems)
                        }
                        section.L(resultItems)
                    }
                    section
                }
            )
            // lmState is not carried over and tabContentLoaded is false.
            return FeedModel(
                feed.context,
                feed.configModel,
                newFeed,
                feed.feedTemplate
            ).apply {
                feed.itemErrors.forEach { (itemId, t) ->
                    addItemError(itemId, t, feed.configModel.isDeveloperModeEnabled)
                }
            }
        }

        /**
         * The title uses the "mobile-load-more" translation, or an empty string when that key is
         * missing or maps to null.
         */
        private fun getLoadMoreRecommendationItem(translation: Map<String?, String?>) = n(
            "load-more",
            TokyoItemLayout.LOAD_MORE.value,
            TokyoContentType.LOAD_MORE.value,
            links = listOf(r.j.createMain(TokyoLinkTemplate.LOAD_MORE_RECOMMENDATION)),
            otherProperties = mutableMapOf("title" to (translation["mobile-load-more"] ?: ""))
        )
    }
}
