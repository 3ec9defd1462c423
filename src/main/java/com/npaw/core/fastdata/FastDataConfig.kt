/*
 * Every field is a constructor val handed to Config, so a newer FastData answer arrives as a new
 * instance rather than as a change to this one.
 */
package com.npaw.core.fastdata

import com.npaw.shared.core.nqs.Config
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "q" object of the FastData answer: the NQS host to send events to, the view token and the
 * timings (seconds). [base] is what is used until an answer arrives.
 */
@JsonClass(generateAdapter = true)
class FastDataConfig(
    @Json(name = "h") override val host: String = "",
    @Json(name = "t") override val token: String? = null,
    @Json(name = "pt") override val pingTime: Int = 5,
    @Json(name = "bt") override val beatTime: Int = 30,
    @Json(name = "exp") override val sessionTime: Int = 120,
) : Config(host, token, pingTime, beatTime, sessionTime) {
    companion object {
        /**
         * Returns a new instance each call with the constructor defaults: empty host, no token,
         * and 5, 30 and 120 seconds.
         */
        fun base(): FastDataConfig = FastDataConfig()
    }
}
