/*
 * Checks a string against the ids of ten integration services, giving true on a match and false
 * for anything else.
 */
package com.android.app.entity

fun String.isKnownContentType() = when (this) {
    // Matching is by equality, so a new service is only recognised once its id is listed here.
    IntegrationEntity.Service.GigyaService.id,
    IntegrationEntity.Service.RemoteConfigService.id,
    IntegrationEntity.Service.AnalyticsService.id,
    IntegrationEntity.Service.GlobalService.id,
    IntegrationEntity.Service.CastReceiverService.id,
    IntegrationEntity.Service.AlgoliaService.id,
    IntegrationEntity.Service.TalvodorService.id,
    IntegrationEntity.Service.PageRendererF2fService.id,
    IntegrationEntity.Service.ResultsService.id,

    IntegrationEntity.Service.YouboraService.id -> true
    else -> false
}
