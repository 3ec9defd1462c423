/*
 * Kotlin platform hook that records one throwable as suppressed by another.
 */
package com.belrorix.camerakit.internal;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class SuppressedExceptionStrategy extends PlatformImplementations {

	@Override
	public final void addSuppressed(Throwable cause, Throwable exception) {
		Intrinsics.checkNotNullParameter(cause, "cause");
		Intrinsics.checkNotNullParameter(exception, "exception");
		Integer version = AndroidSdk.version;
		// Below SDK version 19 the superclass fallback is used. When the version is unknown, or 19
		// and above, Throwable.addSuppressed is called directly.
		if (version != null && version < 19) {
			super.addSuppressed(cause, exception);
		} else {
			cause.addSuppressed(exception);
		}

	}
}
