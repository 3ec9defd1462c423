/*
 * Reports whether the wrapped session has started and has not yet expired.
 */
package com.npaw.analytics.app

import com.npaw.analytics.session.Session

class AppAnalyticsFlags(private val session: Session) {
    val isStarted: Boolean
        get() = session.isStarted && !session.isExpired
}
