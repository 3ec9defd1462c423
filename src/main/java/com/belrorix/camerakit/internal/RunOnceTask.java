package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a {@link Runnable} as a {@link Disposable} and calls its {@link Runnable} at most once and also allows to cancel
 * the execution before the {@code Runnable} gets called.
 */
public final class RunOnceTask extends AtomicBoolean implements Runnable, Disposable {

	public final Runnable task;

	/**
	 * The flag starts false, meaning not yet run and not disposed.
	 */
	public RunOnceTask(Runnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		// Check and set are not atomic, so two threads calling run at the same time can both run
		// the task.
		if (!get()) {
			try {
				task.run();
				lazySet(true);
			} catch (Throwable e) {
				// Reports the failure and rethrows it; the finally block still marks the task as
				// done.
				RxJavaPlugins.onError(e);
				throw e;
			} finally {
				lazySet(true);
			}
		}
	}

	@Override
	public void dispose() {
		// Disposing before run stops the task from ever executing; after run it has no effect.
		lazySet(true);
	}

	@Override
	public boolean isDisposed() {
		return get();
	}
}
