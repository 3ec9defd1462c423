package com.android.app.entity

/**
 * Matching is exact and case-sensitive against each service's type string. Any other string,
 * including an empty one, returns false.
 */
fun String.isKnownContentType() = when (this) {
    IntegrationEntity.Service2.GigyaService.type,
    IntegrationEntity.Service2.RemoteConfigService.type,
    IntegrationEntity.Service2.AnalyticsService.type,
    IntegrationEntity.Service2.GlobalService.type,
    IntegrationEntity.Service2.CastReceiverService.type,
    IntegrationEntity.Service2.AlgoliaService.type,
    IntegrationEntity.Service2.TalvodorService.type,
    IntegrationEntity.Service2.PageRendererF2fService.type,
    IntegrationEntity.Service2.ResultsService.type,

    IntegrationEntity.Service2.YouboraService.type -> true
    else -> false
}
