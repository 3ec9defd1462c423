/*
 * Exposes the feed library's use cases to the app graph, with each provider fetching one use case
 * object through the library's accessor chain. Providers run lazily, the first time something
 * needs that type. @Singleton keeps that first result, so later injections do not walk the chain
 * again.
 */
package com.android.app.injection

import com.renrovo.android.feed.FeedLibrary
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

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Every use case comes from the same feed singleton chain FeedLibrary.e.a().f(), so the library has to be
 * ready before the first of them is injected.
 */
@Module
open class FeedLibraryModule {

    /**
     * The accessor that follows the shared chain decides which use case is returned. The declared
     * return type is checked at compile time, so pairing a type with an accessor of an
     * incompatible type fails the build.
     */
    @Provides
    @Singleton
    fun provideClearSectionFilterUseCase(): ClearSectionFilterUseCase = FeedLibrary.e.a().f().e()

    @Provides
    @Singleton
    fun provideDevToggleIntegrationEnableUseCase(): ToggleIntegrationEnableUseCase = FeedLibrary.e.a().f().f()

    @Provides
    @Singleton
    fun provideGetConfigUseCase(): GetConfigUseCase = FeedLibrary.e.a().f().g()

    @Provides
    @Singleton
    fun provideGetFeedUsecase(): GetFeedUseCase = FeedLibrary.e.a().f().h()

    @Provides
    @Singleton
    fun provideGetRecommendationFeedUsecase(): GetRecommendationFeedUseCase = FeedLibrary.e.a().f().j()

    /**
     * The type is written out in full because GetSectionFiltersUseCase is not among the imports.
     */
    @Provides
    @Singleton
    fun provideGetSectionFiltersUseCase(): com.renrovo.android.feed.usecase.GetSectionFiltersUseCase = FeedLibrary.e.a().f().i()

    @Provides
    @Singleton
    fun provideSaveEnvironmentUseCase(): SaveEnvironmentUseCase = FeedLibrary.e.a().f().k()

    @Provides
    @Singleton
    fun provideSaveItemErrorUsecase(): SaveItemErrorUseCase = FeedLibrary.e.a().f().m()

    @Provides
    @Singleton
    fun provideSaveLanguageUseCase(): SaveLanguageUseCase = FeedLibrary.e.a().f().n()

    @Provides
    @Singleton
    fun provideSaveSectionFiltersUseCase(): SaveSectionFiltersUseCase = FeedLibrary.e.a().f().l()

    @Provides
    @Singleton
    fun provideSwitchIntegrationEnvironment(): SwitchIntegrationEnvironmentUseCase = FeedLibrary.e.a().f().o()
}
