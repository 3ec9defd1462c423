/*
 * Tracks whether a resource was released. The constructor captures a Throwable as the acquisition
 * call site, and markReleased clears it. If it is still set, reportIfLeaked either logs a warning
 * or raises a RuntimeException carrying the captured stack as its cause. The field is volatile, so
 * a release on one thread is seen by a check on another.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

public final class ResourceCloseGuard {
    public final boolean warnOnly;
    public final String closeMethodName; // 关闭方法名
    public final String resourceName; // 资产名称
    public volatile Throwable acquisitionStack;

    public ResourceCloseGuard(String name, String closeMethodName, boolean warnOnly) {
        Intrinsics.checkNotNullParameter(closeMethodName, "closeMethodName");
        this.resourceName = name;
        this.closeMethodName = closeMethodName;
        this.warnOnly = warnOnly;
        // Creating the Throwable here records the stack of whoever constructs the guard.
        this.acquisitionStack = new Throwable();
    }

    public static final void rethrow(RuntimeException fatalException) {
        Intrinsics.checkNotNullParameter(fatalException, "$fatalException");
        throw fatalException;
    }

    public final void markReleased() {
        this.acquisitionStack = null;
    }

    public final void reportIfLeaked() {
        Throwable th = this.acquisitionStack;
        // Once released there is nothing to report, so a call after markReleased does nothing.
        if (th == null) {
            return;
        }
        String msg = "Resource was acquired in \""
                + this.resourceName
                + "\" but \""
                + this.closeMethodName
                + "\" was never called to release it. Acquisition call site identified in the attached stack trace:";
        if (this.warnOnly) {
            Logger2.INSTANCE.warn("CloseGuard", th, msg);
            return;
        }
        RuntimeException fatalException = new RuntimeException(msg, th);
        Thread thread = Thread.currentThread();
        // On a daemon thread whose current stack contains a finalize frame, the exception is
        // posted to the main looper, because an exception thrown from a finalizer is ignored by
        // the runtime.
        if (thread.isDaemon()) {
            StackTraceElement[] stackTrace = thread.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
            int length = stackTrace.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                StackTraceElement element = stackTrace[i];
                if ("finalize".equals(element == null ? null : element.getMethodName())) {
                    // Called from a finalizer: rethrow on the main thread instead.
                    new Handler(Looper.getMainLooper())
                            .post(
                                    () -> rethrow(fatalException)
                            );
                    return;
                }
                i++;
            }
        }
        // On a thread that is not a daemon, or a daemon thread outside finalize, the exception
        // propagates to the caller.
        throw fatalException; // 继续抛出
    }
}
