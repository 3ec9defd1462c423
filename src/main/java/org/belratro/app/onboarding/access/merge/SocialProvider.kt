/*
 * Lists the social providers, each overriding the abstract value with a fixed display string;
 * @Keep stops shrinking from removing them.
 */
package org.belratro.app.onboarding.access.merge

import androidx.annotation.Keep

@Keep
enum class SocialProvider {
    FACEBOOK {
        override val value get() = "Facebook"
    },
    GOOGLEPLUS {
        override val value get() = "Google"
    },
    SITE {
        override val value get() = ""
    }, ;

    abstract val value: String
}
