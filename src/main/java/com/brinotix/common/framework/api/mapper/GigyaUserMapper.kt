/*
 * Flattens a Gigya user record into a user entity by reading identity, profile and custom data
 * fields, and hands favourites, subscriptions and consent preferences to three injected mappers. A
 * record without a uid is not mapped at all.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.UserEntity
import com.brinotix.common.framework.models.GigyaUser
import javax.inject.Inject

class GigyaUserMapper @Inject constructor(
    private val gigyaFavouritesMapper: UserFavoritesMapper,
    private val gigyaSubscriptionsMapper: EmailSubscriptionMapper,
    private val gigyaPreferencesMapper: ConsentKeysMapper,
) : BaseMapper<GigyaUser, UserEntity>() {

    override fun toEntity(remote: GigyaUser): UserEntity? {
        // Without a uid the mapper returns null rather than building a partial entity.
        val uid = remote.uid ?: return null
        // The first verified email wins, and the profile email is used when that list is missing
        // or empty.
        val email = remote.emails?.verified?.firstOrNull() ?: remote.profile?.email
        val firstName = remote.profile?.firstName
        val lastName = remote.profile?.lastName
        // The raw birthday string is kept as is, and its parsed parts feed the fields below.
        val dateOfBirth = remote.data?.birthday

        // Parsed birthday takes precedence over the profile's separate day/month/year fields
        val birthDate = remote.data?.birthday?.run { parseDate(this) }
        // parseDate reads day-month-year, so "05-03-1990" gives day 5, month 3 and year 1990. An
        // unparseable birthday gives null, and the profile's own fields are used instead.
        val birthDay = birthDate?.day ?: remote.profile?.birthDay
        val birthMonth = birthDate?.month ?: remote.profile?.birthMonth
        val birthYear = birthDate?.year ?: remote.profile?.birthYear
        val country = remote.profile?.country
        val zipCode = remote.profile?.zip
        val gender = remote.profile?.gender
        val personalization = remote.data?.personalization
        // run is called on a nullable receiver without a safe call, so each of these mappers is
        // still invoked and receives null when its source is absent.
        val favourites = personalization.run { gigyaFavouritesMapper.toEntity(this) }
        val subscriptions =
            remote.subscriptions.run { gigyaSubscriptionsMapper.subscribedEmailKeys(this) }
        // The second site-language field is used only when the first is null.
        val siteLang = personalization?.siteLanguage ?: personalization?.p2024siteLanguage
        val preferences = remote.preferences.run { gigyaPreferencesMapper.consentKeys(this) }
        return UserEntity(
            uid = uid,
            email = email,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
            birthDay = birthDay,
            birthMonth = birthMonth,
            birthYear = birthYear,
            countryCode = country,
            subscriptions = subscriptions,
            siteLanguage = siteLang,
            favorites = favourites,
            gender = gender,
            zipCode = zipCode,
            preferences = preferences,
        )
    }
}
