/*
 * Describes one integration: its id, title, on/off flag, display texts, custom parameters, ad
 * content blocks, Algolia extras, its environments and the one currently selected. Service and
 * Environment are closed sets of singletons whose id and type strings name the known services and
 * environment kinds. deepCopy rebuilds the collections so that a copy can be reassigned or edited
 * apart from its source.
 */
package com.android.app.entity

data class IntegrationEntity(
    val id: String,
    var title: String,
    var enabled: Boolean,
    var image: String = "",
    var switchMessage: String = "",
    private var customParams: Map<String, Map<String, String>> = mapOf(),
    val advItems: Map<String, ContentBlockEntity> = mapOf(),
    var algoliaExtras: Map<String, String> = mapOf(),
    val environments: List<IntegrationEnvEntity> = listOf(),
    var currentEnvironment: IntegrationEnvEntity = IntegrationEnvEntity()
) {

    sealed class Service(val id: String) {
        object GlobalService : IntegrationEntity.Service("global")
        object ResultsService : IntegrationEntity.Service("results")
        object AirshipTopicService : IntegrationEntity.Service("airship-topic")
        object RemoteConfigService : IntegrationEntity.Service("remote-config")
        object GigyaService : IntegrationEntity.Service("gigya")
        object BlazeService : IntegrationEntity.Service("blaze")
        object TalvodorService : IntegrationEntity.Service("talvodor")
        object YouboraService : IntegrationEntity.Service("youbora")
        object AnalyticsService : IntegrationEntity.Service("analytics")
        object AlgoliaService : IntegrationEntity.Service("algolia")
        object PageRendererF2fService : IntegrationEntity.Service("page-renderer-f2f")
        object CastReceiverService : IntegrationEntity.Service("castReceiver")
        object WebviewService : IntegrationEntity.Service("webview")
    }

    sealed class Environment(val type: String) {
        object PppEnvironment : Environment("ppp")
        object StgEnvironment : Environment("stg")
        object UatEnvironment : Environment("uat")
        object ProdEnvironment : Environment("prod")
    }

    fun deepCopy(): IntegrationEntity {
        // toMap makes new outer maps, but the inner maps of customParams and the
        // ContentBlockEntity values in advItems are still shared. Each IntegrationEnvEntity is
        // copied through its own deepCopy.
        return copy(
            customParams = customParams.toMap(),
            advItems = advItems.toMap(),
            algoliaExtras = algoliaExtras.toMap(),
            environments = environments.map { it.deepCopy() },
            currentEnvironment = currentEnvironment.deepCopy()
        )
    }

    companion object {
        /**
         * Holds the same string as ResultsService.id.
         */
        const val RESULTS_KEY: String = "results"
    }
}
