package com.priritra.olympics.components.injection

import com.priritra.olympics.components.data.api.ComponentsApi
import com.priritra.olympics.components.data.api.LocalizationApi
import com.priritra.olympics.components.data.api.MedalsApi
import com.priritra.olympics.components.data.api.ResultsUrlApi
import com.priritra.olympics.components.data.api.ScheduleApi

/**
 * A service locator for API interface instances.
 */
internal object ApiModule {
    /**
     * Lazily provides an instance of the [MedalsApi].
     * The instance is created only when first accessed and is shared across the app.
     */
    val apiServiceTwo by lazy { createApiServiceTwo() }

    /**
     * Lazily provides an instance of the [ComponentsApi].
     * The instance is created only when first accessed and is shared across the app.
     */
    val apiServiceOne by lazy { createApiServiceOne() }

    /**
     * Lazily provides an instance of the [ScheduleApi].
     * The instance is created only when first accessed and is shared across the app.
     */
    val apiServiceThree by lazy { createApiServiceThree() }

    /**
     * Lazily provides an instance of the [ResultsUrlApi].
     */
    val apiServiceFour by lazy { createApiServiceFour() }

    /**
     * Lazily provides an instance of the [LocalizationApi].
     */
    val apiServiceFive by lazy { createApiServiceFive() }

    /**
     * Each API gets its own client built for that endpoint's base URL. Config and core components
     * are read at first access, so ServiceLocator must be ready by then.
     */
    private fun createApiServiceTwo(): MedalsApi {
        return ServiceLocator.getCoreComponents().apiClient(
            ServiceLocator.componentsConfig.urls.competitionApiUrl
        ).create(
            MedalsApi::class.java
        )
    }

    /**
     * Same pattern as the other API creators, using the components base URL.
     */
    private fun createApiServiceOne(): ComponentsApi {
        return ServiceLocator.getCoreComponents().apiClient(
            ServiceLocator.componentsConfig.urls.infoUrl
        ).create(
            ComponentsApi::class.java
        )
    }

    /**
     * The schedule API is built from the schedule base URL in the endpoint config.
     */
    private fun createApiServiceThree(): ScheduleApi {
        return ServiceLocator.getCoreComponents().apiClient(
            ServiceLocator.componentsConfig.urls.schedulesApiUrl
        ).create(
            ScheduleApi::class.java
        )
    }

    /**
     * The results API uses the results base URL. Like the others, it is cached after first
     * creation.
     */
    private fun createApiServiceFour(): ResultsUrlApi {
        return ServiceLocator.getCoreComponents().apiClient(
            ServiceLocator.componentsConfig.urls.resultsPageApiUrl
        ).create(
            ResultsUrlApi::class.java
        )
    }

    /**
     * The localization API is built from its own base URL, on the same lazy, once-only schedule.
     */
    private fun createApiServiceFive(): LocalizationApi {
        return ServiceLocator.getCoreComponents().apiClient(
            ServiceLocator.componentsConfig.urls.vocabularyUrl
        ).create(
            LocalizationApi::class.java
        )
    }
}
