// Stand-in for the Gigya SDK's link-accounts resolver (the SDK is not served).
package com.gigya.android.sdk.interruption.link

interface ILinkAccountsResolver {
    val conflictingAccounts: ConflictingAccounts

    class ConflictingAccounts(val loginProviders: List<String>, val loginID: String)
}
