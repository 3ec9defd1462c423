/*
 * Holds the state of a suspended WidgetsRepository.loadWidgetLayout call, with fields for the
 * widget id, layout, data source type and remote id; the Suppress lets it extend the
 * stdlib-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixsafen.blazesdk.widgets.repos

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WidgetLayoutContinuation(
    val repository: WidgetsRepository,
    completion: ContinuationImpl?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var repositoryRef: WidgetsRepository? = null
    var widgetId: String? = null
    var layout: BlazeWidgetLayout? = null
    var dataSourceType: BlazeDataSourceType? = null
    var remoteId: String? = null
    var label = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label, then re-enters loadWidgetLayout with null for every argument
        // except this continuation.
        label = label or Int.MIN_VALUE
        return repository.loadWidgetLayout(null, null, null, null, this)
    }
}
