package com.android.coreui.usecase

import com.android.app.entity.OvpToken
import com.android.app.entity.RemoteConfigKey
import com.android.app.repository.VideoRepository2
import com.android.app.resolver.DateTimeHelper
import com.android.app.entity.gigya.DateFormatPattern
import javax.inject.Inject

/**
 * Fetches a video token for the given path, using the token URL from the remote configuration
 * with the current date and the path filled in.
 */
class RefreshVideoTokenUseCase
    @Inject
    constructor(
        private val configModel: GetConfigModelUseCase,
        private val videoTokenizerRepository: VideoRepository2,
        private val dateResolver: DateTimeHelper,
    ) {
        suspend operator fun invoke(path: String): OvpToken {
            val configModel = configModel.fetchConfigModel()
            // Both placeholders are replaced literally, so a template lacking {p.date} or {p.path}
            // is sent with that part unchanged.
            val fetchOvpTokenUrl = configModel.entity.remoteData.getEndpointUrl(RemoteConfigKey.REFRESH_OVP_TOKEN)
                .replace("{p.date}", dateResolver.getNow(DateFormatPattern.DashDateFormat))
                .replace("{p.path}", path)

            // The whole raw config entity is passed along with the built URL.
            return videoTokenizerRepository.extractDataFromPreferences(
                fetchOvpTokenUrl,
                configModel.entity,
            )
        }
    }
