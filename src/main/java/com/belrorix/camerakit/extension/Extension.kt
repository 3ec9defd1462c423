/*
 * Lets code extend a target at a named point. A Registry found through ServiceLoader wraps the
 * target under a name and returns a closable Point whose value the caller uses in place of the
 * target.
 */
package com.belrorix.camerakit.extension

import java.io.Closeable
import java.util.ServiceLoader

/**
 * Extensions that wrap parts of a session (its builder, among others) at named points.
 */
interface Extension {

    /**
     * The result of extending a point: [value] is what the caller uses in place of the target.
     */
    interface Point : Closeable {
        val value: Any
    }

    /**
     * Where extensions are registered; an application installs one as a service of this type.
     */
    interface Registry {
        fun extend(target: Any, name: String, parent: Point?): Point

        /**
         * getOrNull scans for providers again on every call and keeps the first one found; finding
         * none gives null.
         */
        companion object {
            /**
             * The registry that the application installed (the first service of this type), or null.
             */
            @JvmStatic
            fun getOrNull(): Registry? = ServiceLoader.load(Registry::class.java).firstOrNull()
        }
    }
}
