/*
 * Observer that moves each upstream signal onto a Scheduler.Worker, delaying items and completion
 * by delay in unit while scheduling errors with zero delay. It passes itself downstream as the
 * Disposable, so disposing it cancels both the upstream subscription and the worker.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class DelayedObserver implements Observer, Disposable {
	public final Observer downstream;
	public final long delay;
	public final TimeUnit unit;
	public final Scheduler.Worker scheduler;
	public Disposable subscription;

	public DelayedObserver(Observer downstream, long delay, TimeUnit unit, Scheduler.Worker scheduler) {
		this.downstream = downstream;
		this.delay = delay;
		this.unit = unit;
		this.scheduler = scheduler;
	}

	@Override
	public void onSubscribe(Disposable subscription) {
		// DisposableHelper.validate rejects a subscription when one is already set, so only the
		// first accepted one is stored and announced downstream.
		if (DisposableHelper.validate(this.subscription, subscription)) {
			this.subscription = subscription;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(Object value) {
		scheduler.schedule(new OnNextTask(this, value), delay, unit);
	}

	/**
	 * With zero delay the error task can run before items that are still waiting out their delay.
	 */
	@Override
	public void onError(Throwable error) {
		// Errors are delivered without delay
		scheduler.schedule(new NoFrameMessage(this, error), 0L, unit);
	}

	@Override
	public void onComplete() {
		scheduler.schedule(new GetConfigModel(this), delay, unit);
	}

	@Override
	public void dispose() {
		subscription.dispose();
		scheduler.dispose();
	}

	/**
	 * Reports only the worker's state; the upstream subscription is not consulted.
	 */
	@Override
	public boolean isDisposed() {
		return scheduler.isDisposed();
	}
}
