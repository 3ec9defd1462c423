/*
 * Hands out the module singletons and holds the app-wide configuration and context. Each get
 * method calls a private create method that only returns a Kotlin object, so repeated calls return
 * the same instance and construct nothing. componentsConfig and appContext are lateinit, so
 * reading either before assignment throws UninitializedPropertyAccessException.
 */
package com.priritra.olympics.components.injection

import android.annotation.SuppressLint
import android.content.Context
import com.priritra.olympics.components.core.injection.CoreComponents
import com.priritra.olympics.components.core.vocabulary.Vocabulary
import com.priritra.olympics.components.sdk.ComponentsConfig

/**
 * Lint's static-field-leak check is silenced because this object keeps a Context for the life of
 * the process.
 */
@SuppressLint("StaticFieldLeak")
object ServiceLocator {

    lateinit var componentsConfig: ComponentsConfig

    lateinit var appContext: Context

    /** The one locator, as Java callers reach an object through INSTANCE. */
    val instance: ServiceLocator get() = this

    internal fun getFeatureStore(): ApiModule {
        return createFeatureStore()
    }

    private fun createFeatureStore(): ApiModule {
        return ApiModule
    }

    fun getDataSourceModule(): DataSourceModule {
        return createDataSourceModule()
    }

    private fun createDataSourceModule(): DataSourceModule {
        return DataSourceModule
    }

    fun getCoreComponents(): CoreComponents {
        return createCoreComponents()
    }

    private fun createCoreComponents(): CoreComponents {
        return CoreComponents
    }

    internal fun getRouter(): RepositoryModule {
        return createRouter()
    }

    private fun createRouter(): RepositoryModule {
        return RepositoryModule
    }

    fun getNavigator(): ViewModelFactories {
        return createNavigator()
    }

    private fun createNavigator(): ViewModelFactories {
        return ViewModelFactories
    }

    /**
     * The Vocabulary is created on the first read and then reused for every later read.
     */
    private val vocabularyLazy: Lazy<Vocabulary> = lazy {
        Vocabulary()
    }
    /**
     * Renaming the JVM getter avoids a signature clash with the explicit getVocabulary function,
     * which would otherwise have the same name.
     */
    @get:JvmName("vocabularyValue")
    val vocabulary by vocabularyLazy

    fun getVocabulary(): Vocabulary {
        return vocabulary
    }
}
