/*
 * Resolves the sign-in platform for an email in two stages. The account repository first decides
 * whether the email is registered at all. Only for a registered email is the identities endpoint
 * URL read from the remote config and the identities fetched from it.
 */
package com.android.app.usecase

import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.repository.AccountRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.RemoteDataRepository
import javax.inject.Inject

/**
 * Tells on which sign-in platform an email has its account: none when the email is not
 * registered, else the first social platform the identities endpoint names, else the site.
 */
class EmailAccountUseCase @Inject constructor(
    private val userRepository: AccountRepository,
    private val configRepository: ConfigRepository,
    private val olympicRepository: RemoteDataRepository,
) {
    suspend fun resolveAccount(email: String): SocialPlatform {
        // An unregistered email returns here, so neither the config nor the identities endpoint is
        // touched.
        if (!userRepository.isEmailRegistered(email)) return SocialPlatform.NoPlatform
        val url = configRepository.getConfigEntity().remoteData.getEndpointUrl(RemoteConfigKey.IDENTITIES)
        // A social platform wins over the site. For example, [SitePlatform, P] gives P, while
        // [SitePlatform] or an empty list gives SitePlatform.
        return olympicRepository.fetchIdentities(email, url).getIdentityList()
            .firstOrNull { it != SocialPlatform.SitePlatform } ?: SocialPlatform.SitePlatform
    }
}
