/*
 * Exposes the language getter of a NotificationManagerImpl receiver as a Kotlin property
 * reference, reading it again on each get.
 */
package org.belratro.app.notification

import kotlin.jvm.internal.PropertyReference0Impl

internal class LanguageReference(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NotificationManagerImpl::class.java,
    "language",
    "getLanguage()Ljava/lang/String;",
    0
) {

    override fun get(): Any? {
        return (receiver as NotificationManagerImpl).getLanguage()
    }
}
