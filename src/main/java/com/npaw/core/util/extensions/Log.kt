/*
 * All categories share one level. A message prints when its priority is at least the level's
 * priority, so with WARNING only warn and error print.
 */
package com.npaw.core.util.extensions

/**
 * The plugin's logger: one category per module (core, analytics, balancer), all filtered by one
 * level. Messages go to android.util.Log under "NPAW.<category>".
 */
object Log {
    enum class Level(val priority: Int) {
        VERBOSE(android.util.Log.VERBOSE),
        DEBUG(android.util.Log.DEBUG),
        INFO(android.util.Log.INFO),
        WARNING(android.util.Log.WARN),
        ERROR(android.util.Log.ERROR),
        /**
         * Higher than every android.util.Log priority, so no message reaches it; log also checks
         * for SILENT explicitly.
         */
        SILENT(Int.MAX_VALUE),
    }

    @Volatile
    var logLevel: Level = Level.ERROR

    class Category internal constructor(private val tag: String) {
        private fun log(level: Level, message: String) {
            // logLevel is volatile and read on every call, so a change made by
            // NpawPluginProvider.initialize applies at once to all categories.
            if (level.priority >= logLevel.priority && logLevel != Level.SILENT) {
                android.util.Log.println(level.priority, tag, message)
            }
        }

        fun verbose(message: String) = log(Level.VERBOSE, message)
        fun debug(message: String) = log(Level.DEBUG, message)
        fun info(message: String) = log(Level.INFO, message)
        fun warn(message: String) = log(Level.WARNING, message)
        fun error(message: String) = log(Level.ERROR, message)
    }

    val core = Category("NPAW.core")
    val analytics = Category("NPAW.analytics")
    val balancer = Category("NPAW.balancer")
}
