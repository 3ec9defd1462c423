/*
 * Session controller that exposes session state as an Observable taken from a LazyValue and sends
 * events to the lens core through its scheduler. The constructor and each sendEvent both schedule
 * work on lensCore and add the returned Disposable to lensCore.subscriptions, so that work is
 * tracked there.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class LensSessionController implements SessionController {
	public final AssetScheduler lensCore;
	public final StateSubject stateSubject;
	public final LifecycleCallbacks lifecycleCallbacks;
	public final LazyValue stateLazy;

	public LensSessionController(AssetScheduler lensCore) {
		Intrinsics.checkNotNullParameter(lensCore, "lensCore");
		this.lensCore = lensCore;
		StateSubject subject = StateSubject.create();
		subject.initialize();
		this.stateSubject = subject;
		this.lifecycleCallbacks = new LifecycleCallbacks(this);
		Disposable work = lensCore.schedule(new SessionStateCallback(this));
		lensCore.subscriptions.add(work);
		ServiceProvider2 stateInitializer = new ServiceProvider2(this);
		this.stateLazy = new LazyValue(stateInitializer);
	}

	public final void sendEvent(SessionEvent event) {
		AssetScheduler scheduler = this.lensCore;
		EventDispatchTask task = new EventDispatchTask(event);
		Disposable work = scheduler.schedule(task);
		scheduler.subscriptions.add(work);
	}

	@Override
	public final Observable getState() {
		return (Observable) this.stateLazy.getValue();
	}

	@Override
	public final Consumer2 getEventConsumer() {
		// Each event given to the returned consumer is cast to SessionEvent and scheduled through
		// sendEvent. A value of any other type throws ClassCastException.
		return event -> sendEvent((SessionEvent) event);
	}
}
