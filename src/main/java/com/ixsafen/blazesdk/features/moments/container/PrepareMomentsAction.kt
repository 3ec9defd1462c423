/*
 * Prepares a container's moments and, depending on the outcome, opens the moments view, reports
 * plain success, or reports a failure. invoke suspends while internalPrepareMoments runs on the
 * caller's context, then moves to the main dispatcher for opening the view or notifying success.
 * Failures are wrapped with container metadata, sent to ErrorReporter, then passed to the optional
 * callback.
 */
package com.ixsafen.blazesdk.features.moments.container

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.ixsafen.blazesdk.extentions.callOnError
import com.ixsafen.blazesdk.features.moments.models.args.MomentsArgs
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.ContainerPlaybackFailedError
import com.ixsafen.blazesdk.shared.services.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrepareMomentsAction(
    private val container: BlazeMomentsPlayerContainer,
    private val lifecycleOwner: LifecycleOwner,
    private val args: MomentsArgs,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val callback: ((BlazeResult<Unit>) -> Unit)?,
) {
    suspend operator fun invoke() {
        with(container) {
            // The settings come from the container through with(container), and preview chunks are
            // always left out here.
            val prepareMoments =
                BlazeMomentsPlayerContainer.internalPrepareMoments(
                    containerId = containerId,
                    dataSource = dataSource,
                    cachePolicyLevel = cachePolicyLevel,
                    shouldOrderMomentsByReadStatus = shouldOrderMomentsByReadStatus,
                    addPreviewChunks = false,
                )
            when (prepareMoments) {
                is BlazeResult.Success -> {
                    val chunksIds = prepareMoments.value
                    // An empty list means nothing to show, so the callback gets a success without
                    // opening the view.
                    if (chunksIds.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            // The callback is handed to openMomentsView rather than called here,
                            // so this branch reports nothing itself.
                            openMomentsView(
                                container,
                                lifecycleOwner,
                                args,
                                viewModelStoreOwner,
                                callback
                            )
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            SuccessNotifier(callback).notifySuccess()
                        }
                    }
                }

                is BlazeResult.Error -> {
                    // The prepare error's cause and message are kept, and metadata records which
                    // container and data source failed.
                    val error = ContainerPlaybackFailedError().apply {
                        this.cause = prepareMoments.cause
                        this.metadata = mapOf(
                            "containerId" to containerId,
                            "dataSource" to dataSource.stringRepresentation
                        )
                    }.withMessage(prepareMoments.message)
                    ErrorReporter.report(error)
                    // With a null callback, the error is still reported to ErrorReporter but
                    // reaches no caller.
                    callback?.callOnError(error.toBlazeResultError())
                }
            }
        }
    }
}
