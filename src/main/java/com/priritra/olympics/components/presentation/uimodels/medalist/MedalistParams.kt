package com.priritra.olympics.components.presentation.uimodels.medalist

/**
 * Holds an optional Olympic day filter together with the advertising model factory.
 */
data class MedalistParams(val olympicDayFilter: String?, val viewManager: AdvertisingModelFactory)
