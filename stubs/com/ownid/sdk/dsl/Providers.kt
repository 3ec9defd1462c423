// Stand-in for the OwnID SDK's providers DSL (the SDK is not served).
package com.ownid.sdk.dsl

import com.ownid.sdk.OwnId

class ProvidersBuilder

fun OwnId.providers(block: ProvidersBuilder.() -> Unit) = ProvidersBuilder().block()
