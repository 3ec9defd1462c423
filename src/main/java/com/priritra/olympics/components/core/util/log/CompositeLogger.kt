/*
 * Passes each log call, with its arguments unchanged, to every registered Logger2 in the order the
 * loggers were added. With none registered, calls do nothing. Loggers join only through addLogger,
 * and this object has no way to remove them.
 */
package com.priritra.olympics.components.core.util.log

/**
 * Forwards every log call to all loggers registered through [addLogger].
 */
object CompositeLogger : Logger2 {

    /**
     * Insertion order here sets the order in which each call reaches the loggers.
     */
    private val loggers = mutableListOf<Logger2>()

    /** The one logger, as Java callers reach an object through INSTANCE. */
    val instance: CompositeLogger get() = this

    override fun verbose(tag: String, msg: String) {
        loggers.forEach { item ->
            item.verbose(tag, msg)
        }
    }

    override fun wtf(tag: String, msg: String?, tr: Throwable?) {
        loggers.forEach { item ->
            item.wtf(tag, msg, tr)
        }
    }

    /**
     * No duplicate check is made, so adding one logger twice makes it receive every call twice.
     */
    fun addLogger(logger: Logger2) {
        loggers.add(logger)
    }

    override fun debug(tag: String, msg: String, tr: Throwable?) {
        loggers.forEach { item ->
            item.debug(tag, msg, tr)
        }
    }

    override fun error(tag: String, msg: String?, tr: Throwable?) {
        loggers.forEach { item ->
            item.error(tag, msg, tr)
        }
    }

    override fun info(tag: String, msg: String?, tr: Throwable?) {
        loggers.forEach { item ->
            item.info(tag, msg, tr)
        }
    }

    override fun warn(tag: String, msg: String?, tr: Throwable?) {
        loggers.forEach { item ->
            item.warn(tag, msg, tr)
        }
    }

}
