/*
 * Enqueues one Coil request for each non-null URL on the PrefetchCoordinator dispatcher, but only
 * while PrefetchCoordinator.imagePrefetcher is set. That check runs again for every URL.
 */
package com.ixsafen.blazesdk.prefetch

import android.content.ContextWrapper
import coil.request.ImageRequest
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Prefetches image URLs using Coil.
 */
internal suspend fun prefetchImages(
    urls: List<String?>,
    context: ContextWrapper
) {
    urls.filterNotNull().forEach {url ->
        if (PrefetchCoordinator.imagePrefetcher != null) {
            "prefetch Image = $url".log()
            try {
                val request =
                    ImageRequest.Builder(context)
                        .data(url)
                        .dispatcher(PrefetchCoordinator.dispatcher)
                        .build()
                // enqueue returns without waiting, and a null loader means the URL is skipped
                // without notice.
                ImageLoaderProvider.getImageLoader()?.enqueue(request)

            } catch (e: Throwable) {
                // A failure on one URL is reported and the loop moves on to the next.
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }

    }
}
