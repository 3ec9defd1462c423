/*
 * Builds the Algolia search client from the sport data's Algolia settings when the SDK manager
 * initializes it. initialize reads the app ID and API key, turns on info logging only in debug
 * builds, and can send every request to another server named by a system property. The resulting
 * client can be set only by initialize.
 */
package com.brinotix.common.framework.manager.sdk

import android.app.Application
import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.logging.LogLevel
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.android.app.entity.IntegrationEntity
import com.android.coreui.model.ConfigModel
import com.brinotix.common.ui.model.DebugAction
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.HttpUrl.Companion.toHttpUrl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlgoliaIntegration @Inject constructor(
    val application: Application
) : SdkIntegration {

    override val id: String
        get() = ALGOLIA_ID

    override val version: String
        get() = "3.1.7"

    override fun isSupported(): Boolean {
        return true
    }

    override fun isLoginRequired(): Boolean {
        return false
    }

    /**
     * A malformed value in the system property makes toHttpUrl throw here, so initialize fails and
     * the client stays unset.
     */
    override suspend fun initialize(configModel: ConfigModel, integration: IntegrationEntity?) {
        val appConfig = configModel.sportData.getAlgoliaIntegrationData()
        val algoliaConfig = appConfig?.algoliaConfig
        client = ClientSearch(
            ConfigurationSearch(
                applicationID = ApplicationID(algoliaConfig?.appId ?: ""),
                apiKey = APIKey(algoliaConfig?.apiKey ?: ""),
                readTimeout = 10000L,
                logLevel = when {
                    configModel.appInfo.isDebug -> LogLevel.Info
                    else -> LogLevel.None
                },
                // The system property "algolia.url", when set, points every request at that server (paths kept).
                engine = System.getProperty(URL_PROPERTY)?.toHttpUrl()?.let { server ->
                    OkHttp.create {
                        addInterceptor { chain ->
                            val request = chain.request()
                            val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port)
                            chain.proceed(request.newBuilder().url(url.build()).build())
                        }
                    }
                }
            )
        )
    }

    override fun createModel(): DebugAction.DebugEnvironment {
        return DebugAction.AlgoliaEnvironment()
    }

    /**
     * Reading this before initialize has completed throws UninitializedPropertyAccessException.
     */
    lateinit var client: ClientSearch
        private set

    companion object {
        const val ALGOLIA_ID = "algolia"

        const val URL_PROPERTY = "algolia.url"
    }
}
