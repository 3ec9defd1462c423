/*
 * Builds every feed use case and the vocabulary repository once, over the same FeedRepository and
 * scheduler provider. The one-letter getters then return those same instances. The locator belongs
 * to FeedLibrary, and getInstance reaches it through FeedLibrary.e.a(), so it throws
 * ConfigException until FeedLibrary.e.b has run.
 */
package com.renrovo.android.feed

import com.renrovo.android.feed.repository.FeedRepository
import com.renrovo.android.feed.repository.VocabularyRepository
import com.renrovo.android.feed.usecase.ClearSectionFilterUseCase
import com.renrovo.android.feed.usecase.ToggleIntegrationEnableUseCase
import com.renrovo.android.feed.usecase.GetConfigUseCase
import com.renrovo.android.feed.usecase.GetFeedUseCase
import com.renrovo.android.feed.usecase.GetRecommendationFeedUseCase
import com.renrovo.android.feed.usecase.SaveEnvironmentUseCase
import com.renrovo.android.feed.usecase.SaveItemErrorUseCase
import com.renrovo.android.feed.usecase.SaveLanguageUseCase
import com.renrovo.android.feed.usecase.SaveSectionFiltersUseCase
import com.renrovo.android.feed.usecase.SwitchIntegrationEnvironmentUseCase
import handroix.arch.SchedulerProvider

/** The feed library's use cases and repositories, over one [FeedRepository]. */
class FeedServiceLocator(repository: FeedRepository, schedulerProvider: SchedulerProvider) {

    /** The library's repositories. */
    class Repositories(private val vocabulary: VocabularyRepository) {
        fun vocabularyRepository(): VocabularyRepository = vocabulary
    }

    /**
     * Every field is built in the constructor, so each getter returns the same object for the
     * locator's whole life.
     */
    private val repositories = Repositories(VocabularyRepository(repository))
    private val clearSectionFilter = ClearSectionFilterUseCase(repository, schedulerProvider)
    private val toggleIntegrationEnable = ToggleIntegrationEnableUseCase(repository, schedulerProvider)
    private val getConfig = GetConfigUseCase(repository, schedulerProvider)
    private val getFeed = GetFeedUseCase(repository, schedulerProvider)
    private val getSectionFilters = com.renrovo.android.feed.usecase.GetSectionFiltersUseCase(repository, schedulerProvider)
    private val getRecommendationFeed = GetRecommendationFeedUseCase(repository, schedulerProvider)
    private val saveEnvironment = SaveEnvironmentUseCase(repository, schedulerProvider)
    private val saveItemError = SaveItemErrorUseCase(repository, schedulerProvider)
    private val saveLanguage = SaveLanguageUseCase(repository, schedulerProvider)
    private val saveSectionFilters = SaveSectionFiltersUseCase(repository, schedulerProvider)
    private val switchIntegrationEnvironment = SwitchIntegrationEnvironmentUseCase(repository, schedulerProvider)

    fun repositories(): Repositories = repositories

    fun e(): ClearSectionFilterUseCase = clearSectionFilter

    fun f(): ToggleIntegrationEnableUseCase = toggleIntegrationEnable

    fun g(): GetConfigUseCase = getConfig

    fun h(): GetFeedUseCase = getFeed

    fun i(): com.renrovo.android.feed.usecase.GetSectionFiltersUseCase = getSectionFilters

    fun j(): GetRecommendationFeedUseCase = getRecommendationFeed

    fun k(): SaveEnvironmentUseCase = saveEnvironment

    fun l(): SaveSectionFiltersUseCase = saveSectionFilters

    fun m(): SaveItemErrorUseCase = saveItemError

    fun n(): SaveLanguageUseCase = saveLanguage

    fun o(): SwitchIntegrationEnvironmentUseCase = switchIntegrationEnvironment

    companion object {
        /**
         * JvmStatic lets Java call this as FeedServiceLocator.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): FeedServiceLocator = FeedLibrary.e.a().f()
    }
}
