/*
 * Turns a map of subscriptions into keys for the email subscriptions that are switched on.
 */
package com.brinotix.common.framework.api.mapper

import com.brinotix.common.framework.models.Subscriptions
import javax.inject.Inject

class EmailSubscriptionMapper @Inject constructor() {

    fun subscribedEmailKeys(remote: Map<String, Subscriptions>?): List<String> {
        // A null map gives an empty list. An entry counts only when email is present and
        // isSubscribed is true, so null or false is left out. For example, "news" becomes
        // "subscriptions.news.email.isSubscribed".
        return remote.orEmpty()
            .filterValues { subscription -> subscription.email?.isSubscribed == true }
            .map { (key, _) -> "subscriptions.$key.email.isSubscribed" }
    }

}
