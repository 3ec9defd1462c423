// Stand-in for the Gigya SDK's account model (the SDK is not served): the fields the app reads.
package com.gigya.android.sdk.account.models

open class GigyaAccount {
    var uid: String? = null
    var emails: Emails? = null
    var profile: Profile? = null

    class Emails(val verified: List<String>? = null)

    class Profile(
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDay: Int? = null,
        val birthMonth: Int? = null,
        val birthYear: Int? = null,
        val country: String? = null,
        val zip: String? = null,
        val gender: String? = null,
    )
}
