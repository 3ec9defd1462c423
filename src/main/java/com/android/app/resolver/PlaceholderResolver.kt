/*
 * Declares string resolution against user, configuration, preference and app-information entities.
 * Each call takes a source and a string and returns a String, and the config-based calls also
 * accept string maps that default to empty.
 */
package com.android.app.resolver

import com.android.app.entity.AppInformationEntity
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.UserEntity

interface PlaceholderResolver {

    fun resolveUserPlaceholder(
        user: UserEntity,
        string: String
    ): String

    fun resolvePreferences(
        config: ConfigEntity,
        appPreferences: AppPreferencesEntity,
        string: String,
        dynamicParams: Map<String, String> = emptyMap()
    ): String

    fun resolveConfig(
        config: ConfigEntity,
        string: String,
        dynamicParams: Map<String, String> = emptyMap()
    ): String

    /**
     * placeholder comes after defaulted parameters, so a caller that omits appPreferences or user
     * must pass it by name.
     */
    fun resolvePlaceholder(
        config: ConfigEntity,
        appPreferences: AppPreferencesEntity? = null,
        user: UserEntity? = null,
        placeholder: String,
        extraParams: Map<String, String> = emptyMap()
    ): String
    fun resolveAppPlaceholder(
        appInfo: AppInformationEntity, string: String
    ): String
}
