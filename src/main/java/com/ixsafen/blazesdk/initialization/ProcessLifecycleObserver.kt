package com.ixsafen.blazesdk.initialization

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixsafen.blazesdk.extentions.dispatchOnIO
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.services.BlazeServices
import com.ixsafen.blazesdk.utils.managers.RetryManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Observes app-wide lifecycle to start/stop Blaze services and manage periodic tasks.
 * Lifecycle methods are called from Android main thread.
 */
internal object ProcessLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Stored so onPause can cancel an in-progress resume sequence.
     */
    private var resumeJob: Job? = null
    private var createJob: Job? = null
    /**
     * Default MutableSharedFlow has no replay or buffer, so emit suspends until collectors take
     * the event and events emitted with no collector are lost.
     */
    val appEventFlow = MutableSharedFlow<InitAction>()

    /**
     * Only called once per process; cancelled in onDestroy if datastore initialization is still
     * running.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // This is called from Android's main thread
        createJob = BlazeSDK.dispatchOnIO {
            DatastoreInitLambda()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeJob = BlazeSDK.dispatchOnIO {
            AppResumeLambda()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        createJob?.cancel()
    }

    override fun onPause(owner: LifecycleOwner) {
        // This is called from Android's main thread
        resumeJob?.cancel()
        // Nulled so a later pause does not cancel an already finished job reference.
        resumeJob = null

        // The pause event is emitted on IO because emit can suspend on slow collectors and must
        // not block the main thread.
        BlazeSDK.dispatchOnIO {
            AppPauseEmitLambda()
        }

        // Remove retry periodic tasks then stop all the jobs
        RetryManager.periodicTasks.onEach { it.taskCurrentJob?.cancel() }.clear()
        BlazeSDK.unregisterBroadcastReceiver()

        // Jobs are nulled after cancel so services are recreated on the next resume.
        BlazeServices.run {
            jobA?.cancel()
            jobB?.cancel()
            jobC?.cancel()

            jobA = null
            jobB = null
            jobC = null
        }
    }
}
