/*
 * Element configuration with a locale and a Stripe public key, both nullable.
 */
package tech.talvodor.engage.network.responses

import com.google.gson.annotations.SerializedName

data class EngageElementConfig(
    val locale: String?,
    @SerializedName("stripe_public_key") val stripePublicKey: String?
)
