/*
 * Receives Firebase Cloud Messaging callbacks, does app-side work, then hands each event to the
 * Airship SDK. For each message it turns the message intent into a payload, serializes it with
 * Gson and passes it to a debug save use case, whose result is logged asynchronously. On a new
 * token it notifies the SDK and analytics managers before passing the token to Airship. Dagger
 * injection must run before any injected field is read.
 */
package com.android.app.framework.manager.push

import android.annotation.SuppressLint
import android.util.Log
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.manager.sdk.SdkManager
import com.android.app.ui.Navigator
import com.android.app.ui.ext.toPayload
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase
import com.android.app.usecase.GetAppPreferencesUseCase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import dagger.Lazy
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("LogNotTimber")
class FcmService : FirebaseMessagingService() {

    @Inject
    lateinit var getAppPreferencesUseCase: Lazy<GetAppPreferencesUseCase>

    @Inject
    lateinit var saveLastPushPayloadUseCase: Lazy<DebugSaveLastPushPayloadUseCase>

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject lateinit var sdkManager: SdkManager

    @Inject lateinit var gson: Gson

    override fun onCreate() {
        super.onCreate()

        // Fills the lateinit fields; reading one before this throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
    }

    @SuppressLint("CheckResult")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.tag(TAG).i("onMessageReceived: messageId=${remoteMessage.messageId}")

        // Injection is repeated here, right before this callback reads the fields.
        AndroidInjection.inject(this)
        try {
            // Serializes the push data carried by the message intent
            val rawPayload = gson.toJson(remoteMessage.toIntent().toPayload())
            // Lazy builds the use case only on the first get().
            val useCase = saveLastPushPayloadUseCase.get()
            // The returned subscription is not kept, which the CheckResult suppression covers;
            // success logs the payload and errors go to logError.
            useCase.execute(DebugSaveLastPushPayloadUseCase.Params(rawPayload))
                    .subscribe({ isSaveSuccess -> logRawPayload(rawPayload, isSaveSuccess) }) { throwable -> logError(throwable) }
        } catch (e: Exception) {
            Timber.tag(TAG).d(e)
        }
        // Sits outside the try block, so Airship still gets the message when serializing or saving
        // throws.
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
    }

    override fun onNewToken(token: String) {
        Log.i(TAG, "onNewToken")

        AndroidInjection.inject(this)
        sdkManager.updatePushToken()
        analyticsManager.onNewPushToken()
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
    }

    companion object {
        private const val TAG = "FcmService"

        private fun logRawPayload(rawPayload: String, isSaveSuccess: Boolean) {
            Timber.tag(TAG).i("onMessageReceived: rawPayload=$rawPayload")
        }

        private fun logError(th: Throwable) {
            Timber.tag(TAG).e(th)
        }
    }
}
