/*
 * Maps each repository and data source interface to its Impl class, so callers depend on
 * interfaces while Dagger builds the concrete class from that class's own binding. Each provider
 * just returns its argument. The @Singleton on the provider caches the result under the interface
 * type, so every consumer of, say, UserRepository shares one instance. FrameworkModule includes
 * this module and AppComponent lists it too; Dagger installs it once.
 */
package com.android.app.injection

import com.android.app.datasource.NotificationsDataSource
import com.android.app.datasource.PreferencesDataSource
import com.android.app.datasource.RemoteDataSource
import com.android.app.datasource.UserDataSource
import com.android.app.framework.datasource.NotificationsDataSourceImpl
import com.android.app.framework.datasource.PreferencesDataSourceImpl
import com.android.app.framework.datasource.RemoteDataSourceImpl
import com.android.app.framework.datasource.UserDataSourceImpl
import com.android.app.repository.AppPreferencesRepository
import com.android.app.repository.AppPreferencesRepositoryImpl
import com.android.app.repository.CountdownRepository
import com.android.app.repository.CountdownRepositoryImpl
import com.android.app.repository.DebugRepository
import com.android.app.repository.DebugRepositoryImpl
import com.android.app.repository.LiveEventsRepository
import com.android.app.repository.LiveEventsRepositoryImpl
import com.android.app.repository.MedalStandingsRepository
import com.android.app.repository.MedalStandingsRepositoryImpl
import com.android.app.repository.NotificationsRepository
import com.android.app.repository.NotificationsRepositoryImpl
import com.android.app.repository.TokenizeUrlRepository
import com.android.app.repository.TokenizeUrlRepositoryImpl
import com.android.app.repository.TriggerRepository
import com.android.app.repository.TriggerRepositoryImpl
import com.android.app.repository.UserRepository
import com.android.app.repository.LegacyUserRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class DataModule {
    /**
     * Scope applies to the interface key only. Injecting AppPreferencesRepositoryImpl directly
     * uses the Impl's own binding, which creates a separate instance unless that class is scoped
     * itself. The same holds for every provider in this module.
     */
    @Provides
    @Singleton
    open fun provideAppPreferencesRepository(repo: AppPreferencesRepositoryImpl): AppPreferencesRepository {
        return repo
    }

    @Provides
    @Singleton
    open fun provideCountdownRepository(repo: CountdownRepositoryImpl): CountdownRepository {
        return repo
    }

    @Provides
    @Singleton
    open fun provideDebugRepository(repo: DebugRepositoryImpl): DebugRepository {
        return repo
    }

    @Provides
    @Singleton
    open fun provideLiveEventsRepository(repo: LiveEventsRepositoryImpl): LiveEventsRepository {
        return repo
    }

    /**
     * The open providers can be overridden in a subclass of the module. The four data source
     * providers, this one among them, are final and cannot.
     */
    @Provides
    @Singleton
    fun provideLocalDataSource(ds: PreferencesDataSourceImpl): PreferencesDataSource {
        return ds
    }

    @Provides
    @Singleton
    open fun provideMedalStandingsRepository(repo: MedalStandingsRepositoryImpl): MedalStandingsRepository {
        return repo
    }

    @Provides
    @Singleton
    fun provideNotificationsDataSource(ds: NotificationsDataSourceImpl): NotificationsDataSource {
        return ds
    }

    @Provides
    @Singleton
    open fun provideNotificationsRepository(repo: NotificationsRepositoryImpl): NotificationsRepository {
        return repo
    }

    @Provides
    @Singleton
    fun provideRemoteDataSource(ds: RemoteDataSourceImpl): RemoteDataSource {
        return ds
    }

    @Provides
    @Singleton
    open fun provideTokenizeRepository(repo: TokenizeUrlRepositoryImpl): TokenizeUrlRepository {
        return repo
    }

    @Provides
    @Singleton
    open fun provideTriggerRepository(repo: TriggerRepositoryImpl): TriggerRepository {
        return repo
    }

    @Provides
    @Singleton
    fun provideUserDataSource(ds: UserDataSourceImpl): UserDataSource {
        return ds
    }

    /**
     * UserRepository resolves to LegacyUserRepositoryImpl, so switching the implementation means
     * changing only this parameter type.
     */
    @Provides
    @Singleton
    open fun provideUserRepository(repo: LegacyUserRepositoryImpl): UserRepository {
        return repo
    }
}
