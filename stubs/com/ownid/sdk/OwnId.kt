// Stand-in for the OwnID passwordless sign-in SDK (not served), bound to the Gigya stand-in.
package com.ownid.sdk

import android.content.Context
import com.gigya.android.sdk.Gigya

object OwnId

/**
 * Does nothing in this stub, unlike the OwnID SDK, where it creates the OwnID instance from the
 * config and binds it to the Gigya instance.
 */
fun OwnId.createGigyaInstanceFromJson(context: Context, configJson: String, gigya: Gigya<*>) {}

fun com.ownid.sdk.dsl.ProvidersBuilder.getGigyaProviders(gigya: Gigya<*>) {}
