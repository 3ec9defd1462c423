/*
 * Wraps a list of SocialPlatform values, empty by default, read through getIdentityList.
 */
package com.android.app.entity

import com.android.app.entity.gigya.SocialPlatform

data class IdentitiesEntity(private val identities: List<SocialPlatform> = emptyList()) {
    fun getIdentityList(): List<SocialPlatform> = identities

    override fun toString(): String {
        return "IdentitiesEntity(identities=$identities)"
    }
}
