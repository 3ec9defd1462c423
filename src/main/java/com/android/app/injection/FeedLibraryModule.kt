package com.android.app.injection

import com.renrovo.android.feed.f_2
import com.renrovo.android.feed.usecase.a_2
import com.renrovo.android.feed.usecase.b_2
import com.renrovo.android.feed.usecase.c_2
import com.renrovo.android.feed.usecase.d_2
import com.renrovo.android.feed.usecase.e_2
import com.renrovo.android.feed.usecase.g_2
import com.renrovo.android.feed.usecase.h_2
import com.renrovo.android.feed.usecase.i
import com.renrovo.android.feed.usecase.j
import com.renrovo.android.feed.usecase.k

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Every use case comes from the same feed singleton chain f_2.e.a().f(), so the library has to be
 * ready before the first of them is injected.
 */
@Module
open class FeedLibraryModule {

    /**
     * Singleton keeps the first instance returned here even if the library would give a new one
     * per call.
     */
    @Provides
    @Singleton
    fun provideClearSectionFilterUseCase(): a_2 = f_2.e.a().f().e()

    @Provides
    @Singleton
    fun provideDevToggleIntegrationEnableUseCase(): b_2 = f_2.e.a().f().f()

    @Provides
    @Singleton
    fun provideGetConfigUseCase(): c_2 = f_2.e.a().f().g()

    @Provides
    @Singleton
    fun provideGetFeedUsecase(): d_2 = f_2.e.a().f().h()

    @Provides
    @Singleton
    fun provideGetRecommendationFeedUsecase(): e_2 = f_2.e.a().f().j()

    /**
     * Fully qualified because the short name f_2 already refers to the feed entry class.
     */
    @Provides
    @Singleton
    fun provideGetSectionFiltersUseCase(): com.renrovo.android.feed.usecase.f_2 = f_2.e.a().f().i()

    @Provides
    @Singleton
    fun provideSaveEnvironmentUseCase(): g_2 = f_2.e.a().f().k()

    @Provides
    @Singleton
    fun provideSaveItemErrorUsecase(): h_2 = f_2.e.a().f().m()

    @Provides
    @Singleton
    fun provideSaveLanguageUseCase(): i = f_2.e.a().f().n()

    @Provides
    @Singleton
    fun provideSaveSectionFiltersUseCase(): j = f_2.e.a().f().l()

    @Provides
    @Singleton
    fun provideSwitchIntegrationEnvironment(): k = f_2.e.a().f().o()
}
