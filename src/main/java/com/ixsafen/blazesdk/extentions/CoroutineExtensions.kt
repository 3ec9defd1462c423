/*
 * Starts SDK work off or on the main thread. The OnIO and OnMain builders return a fresh scope per
 * call, and the dispatch helpers launch a block at once and return its Job. invokeOnMain and
 * dispatchResultOnMain post callbacks through dispatchOnMain. Every default context carries a
 * CoroutineExceptionHandler. A caller passing its own context replaces the whole default, handler
 * included, so it should add its own handler. logError, isNull and isNotNull are small helpers
 * used alongside.
 */
package com.ixsafen.blazesdk.extentions

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The coroutine, null-check and logging helpers of ViewExtensionsKt2, moved here unchanged so that they build
// while the view helpers there wait on helpers that no file declares.

/**
 * Each call builds a new scope with its own Job that nothing cancels. Work launched in it outlives
 * any screen.
 */
internal fun BlazeSDK.coroutineContextOnIO(
    coroutineContext: CoroutineContext = Dispatchers.IO +
        CoroutineName(javaClass.simpleName) +
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
): CoroutineScope = CoroutineScope(coroutineContext)

/**
 * Main-thread twin of coroutineContextOnIO. Each call again gets a new scope and Job, so
 * cancelling one returned scope leaves the others running.
 */
internal fun BlazeSDK.coroutineContextOnMain(
    coroutineContext: CoroutineContext = Dispatchers.Main +
        CoroutineName(javaClass.simpleName) +
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
): CoroutineScope = CoroutineScope(coroutineContext)

/**
 * The exception handler catches failures in block, so they are printed and do not crash the
 * process.
 */
internal fun BlazeSDK.dispatchOnIO(
    coroutineContext: CoroutineContext = Dispatchers.IO +
        CoroutineName(javaClass.simpleName) +
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() },
    block: suspend () -> Unit
): Job = CoroutineScope(coroutineContext).launch { block() }

/**
 * No dispatcher is included here, so the work runs on the lifecycleScope's main dispatcher and is
 * cancelled when the owner is destroyed.
 */
internal fun LifecycleOwner.dispatchOnLifecycle(
    coroutineContext: CoroutineContext = CoroutineName(javaClass.simpleName) +
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() },
    block: suspend () -> Unit
): Job = lifecycleScope.launch(coroutineContext) { block() }

/**
 * Unlike the IO variants, uncaught errors are sent to logError, not printed. A null message is
 * logged as an empty string.
 */
internal fun BlazeSDK.dispatchOnMain(
    coroutineContext: CoroutineContext = Dispatchers.Main +
        CoroutineName(javaClass.simpleName) +
        CoroutineExceptionHandler { _, throwable -> logError(throwable.message) },
    block: suspend () -> Unit
): Job = CoroutineScope(coroutineContext).launch { block() }

/**
 * Delivers [result] to this callback on the main thread.
 */
internal fun <T> ((BlazeResult<T>) -> Unit).invokeOnMain(result: BlazeResult<T>) {
    // BlazeSDK here is the companion or object receiver, so the dispatchOnMain defaults apply,
    // including logging errors instead of throwing.
    BlazeSDK.dispatchOnMain { this@invokeOnMain.invoke(result) }
}

/**
 * @return if `this` is not null.
 *
 * Example:
 * ```
 *      var teller: Any? = null
 *      val isTellerNotNull = teller.isNotNull()   // returns false
 * ```
 */
internal fun Any?.isNotNull(): Boolean = this != null

/**
 * @return if `this` equals null.
 *
 * Example:
 * ```
 *      var teller: Any? = null
 *      val isTellerNull = teller.isNull()   // returns true
 * ```
 */
internal fun Any?.isNull(): Boolean = this == null

/**
 * The tag follows the receiver's runtime class, so the same call logs under different tags in
 * different classes. An anonymous object has an empty simple name, which gives just TAG.
 */
internal fun Any.logError(message: String?) {
    // The tag is the receiver's simple class name with the suffix "TAG". A null message is logged
    // as an empty string.
    Log.e(this.javaClass.simpleName + "TAG", message ?: "")
}

/** Delivers [result] to [completionBlock] on the main thread. */
internal fun <T> dispatchResultOnMain(completionBlock: (T) -> Unit, result: T) {
    // The callback runs later, after this function has returned, so code after the call cannot yet
    // see its effects. A throw inside the callback is logged by dispatchOnMain's handler.
    BlazeSDK.dispatchOnMain { completionBlock(result) }
}
