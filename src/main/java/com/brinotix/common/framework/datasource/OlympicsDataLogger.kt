/*
 * Forwards LogSink messages to Timber, tagging each one with TAG so the output can be filtered;
 * messages are passed on as given, with no formatting or filtering.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.LogSink
import javax.inject.Inject
import timber.log.Timber

class OlympicsDataLogger @Inject constructor() : LogSink {
    override fun verbose(message: String) {
        Timber.tag(TAG).d(message)
    }

    override fun debug(message: String) {
        Timber.tag(TAG).v(message)
    }

    override fun info(message: String) {
        Timber.tag(TAG).i(message)
    }

    override fun warning(message: String) {
        Timber.tag(TAG).w(message)
    }

    override fun error(message: String) {
        Timber.tag(TAG).e(message)
    }

    companion object {
        private const val TAG = "OlympicsData"
    }
}
