/*
 * Fetches remote data for an item that has an API URL and returns a copy whose link, title and
 * image come from that data. An item without a URL is returned unchanged, while an empty response
 * or any exception gives null.
 */
package com.android.coreui.usecase

import com.android.app.entity.TemplateType
import com.android.app.repository.RemoteDataRepository
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.MrhItem
import javax.inject.Inject

class EnrichOlympicUseCase @Inject constructor(
    private val olympicRepository: RemoteDataRepository,
) {
    suspend fun enrichWithOlympic(item: MrhItem): MrhItem? {
        return try {
            val apiUrl = item.apiUrl ?: return item

            // Adds the Authorization header only when the item has auth; otherwise no headers are
            // sent.
            val headers = item.apiAuth
                ?.let { mapOf("Authorization" to it) }
                .orEmpty()

            val data = olympicRepository.fetchHeaders(headers, apiUrl) ?: return null

            item.copy(
                link = LinkModel(TemplateType.WEB.value, data.url),
                title = data.title,
                imageUrl = item.imageUrl.copy(url = data.imageUrl),
            )
        } catch (e: Exception) {
            null
        }
    }
}
