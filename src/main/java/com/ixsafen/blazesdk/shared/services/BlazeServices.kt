/*
 * Launches three IO jobs, each only while its slot is null, so repeated calls do nothing while a
 * job is stored. resumeServices captures the job that startServices stored and waits for it before
 * syncing experiments. If startServices has not run yet, the sync starts without waiting.
 * refreshServices needs a loaded configuration with a positive refetch interval, and otherwise
 * returns without launching.
 */
package com.ixsafen.blazesdk.shared.services

import com.ixsafen.blazesdk.ab_testing.ExperimentsManager
import com.ixsafen.blazesdk.ab_testing.InitAbTestingLambda
import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.extentions.dispatchOnIO
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * What the SDK runs while the app is in the foreground, started on each resume and stopped on pause: the saved
 * experiment variants ([jobA]), their sync with the app configuration's experiments ([jobB]) and the
 * configuration's refetch at its interval ([jobC]).
 */
internal object BlazeServices {
    var jobA: Job? = null
    var jobB: Job? = null
    var jobC: Job? = null

    fun startServices() {
        if (jobA == null) jobA = BlazeSDK.dispatchOnIO { InitAbTestingLambda()() }
    }

    fun resumeServices() {
        val load = jobA
        if (jobB == null) jobB = BlazeSDK.dispatchOnIO {
            load?.join()
            ExperimentsManager.syncExperiments(AppConfigManager.appConfigurations?.experiments)
        }
    }

    fun refreshServices() {
        val interval = AppConfigManager.appConfigurations?.configurations?.configRefetchIntervalInMilliSeconds ?: return
        // Waits a full interval before each refetch and loops until cancelled; for example, 60000
        // gives the first refetch one minute after start.
        if (jobC == null && interval > 0) jobC = BlazeSDK.dispatchOnIO {
            while (true) {
                delay(interval)
                AppConfigManager.fetchAppConfig()
            }
        }
    }
}
