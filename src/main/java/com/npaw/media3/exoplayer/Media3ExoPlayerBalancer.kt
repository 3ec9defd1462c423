package com.npaw.media3.exoplayer

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.npaw.NpawPlugin
import okhttp3.OkHttpClient

/**
 * Builds Media3 data source and media source factories on top of the plugin's balancer OkHttp client.
 */
class Media3ExoPlayerBalancer(private val npawPlugin: NpawPlugin) {
    
    @OptIn(markerClass = [UnstableApi::class])
    fun setCustomOkHttpClient(okHttpClient: OkHttpClient): Media3ExoPlayerBalancer {
        npawPlugin.balancer.setCustomOkHttpClient(okHttpClient)
        return this
    }
    
    /**
     * Get the data source factory with balancing capabilities
     * Uses the internal OkHttp client from the balancer
     */
    val dataSourceFactory: DataSource.Factory
        @OptIn(markerClass = [UnstableApi::class])
        get() {
            val okHttpClient: OkHttpClient = npawPlugin.balancer.client
            // The method reference hands each call to the balancer's client, so whichever client is
            // set at this moment serves the factory.
            return OkHttpDataSource.Factory(okHttpClient::newCall)
        }
    
    /**
     * Get the data source factory with balancing capabilities and custom headers
     * Adds an interceptor to the existing OkHttp client to inject headers
     */
    @OptIn(markerClass = [UnstableApi::class])
    fun getDataSourceFactory(headers: Map<String, String>?): DataSource.Factory {
        // Null or empty headers skip building a new client and reuse the plain factory.
        return if (headers != null && headers.isNotEmpty()) {
            // Create a copy of the client and add header interceptor
            val modifiedClient = npawPlugin.balancer.client.newBuilder()
                .addInterceptor { chain ->
                    val originalRequest = chain.request()
                    // addHeader appends, so a header already present on the request keeps its old
                    // value too rather than being replaced.
                    val requestBuilder = originalRequest.newBuilder()
                    
                    // Add custom headers
                    headers.forEach { (key, value) ->
                        requestBuilder.addHeader(key, value)
                    }
                    
                    // Headers are added on every request, including retries and redirects that
                    // pass through this interceptor.
                    chain.proceed(requestBuilder.build())
                }
                .build()
            
            // newBuilder shares the balancer client's pool and dispatcher, so only the interceptor
            // list differs.
            OkHttpDataSource.Factory(modifiedClient::newCall)
        } else {
            dataSourceFactory
        }
    }
    
    /**
     * Get the media source factory with balancing capabilities
     */
    @OptIn(markerClass = [UnstableApi::class])
    fun getMediaSourceFactory(): DefaultMediaSourceFactory {
        // Uses the header-free factory; media loaded through it carries no custom headers.
        return DefaultMediaSourceFactory(dataSourceFactory)
    }
}
