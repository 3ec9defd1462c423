/*
 * Holds an email address and a registration token and turns them into a string map, with the
 * address passed through normalize under addLoginEmails.
 */
package com.android.app.entity.gigya

import com.android.app.repository.EmailAddress
import com.android.app.repository.normalize

data class CompleteSocialEntity(private val emailAddress: EmailAddress, val regToken: String) {
    fun toMap(): Map<String, String> =
        mutableMapOf(
            "addLoginEmails" to emailAddress.normalize(),
            "regToken" to regToken,
        )
}
