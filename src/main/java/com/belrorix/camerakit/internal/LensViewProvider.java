/*
 * Provides an observable of the display view chosen from the lens display configuration, composed
 * onto the UI scheduler. With no configured view the result is empty. An Android View that has no
 * parent waits for the view stub and replaces it. An attached view, or one that is not an Android
 * View, is emitted directly.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensViewProvider implements Provider {
    public final ValueHolder viewStub;
    public final ValueHolder configuration;
    public final Provider schedulers;

    public LensViewProvider(ValueHolder viewStub, ValueHolder configuration, Provider schedulers) {
        this.viewStub = viewStub;
        this.configuration = configuration;
        this.schedulers = schedulers;
    }

    @Override // com.belrorix.camerakit.internal.Provider
    public final Object get() {
        Observable viewStub = (Observable) this.viewStub.value;
        LensesComponent.Display.Configuration config = (LensesComponent.Display.Configuration) this.configuration.value;
        SchedulerSet schedulerSet = (SchedulerSet) schedulers.get();
        Intrinsics.checkNotNull(viewStub, "viewStub");
        Intrinsics.checkNotNull(config, "configuration");
        Intrinsics.checkNotNull(schedulerSet, "schedulers");
        LensesComponent.Display.DisplayView view = config.getView();
        Observable stream;
        if (view != null) {
            stream = null;
            View androidView = view instanceof View ? (View) view : null;
            if (androidView != null) {
                // A detached view needs the stub: each stub emission is moved to the UI scheduler
                // and mapped through a ViewStubReplacer for this view, while an attached view is
                // used as it is.
                if (androidView.getParent() == null) {
                    stream = viewStub.observeOn(((CameraKitComponent) schedulerSet).uiScheduler).map(new ViewStubReplacer(view));
                } else {
                    stream = Observable.just(view);
                }
            }
            // Reached when the display view is not an Android View, so it is emitted directly.
            if (stream == null) {
                stream = Observable.just(view);
            }
        } else {
            // No configured view yields the shared EmptyEventStream, so subscribers receive no
            // view.
            stream = EmptyEventStream.INSTANCE;
        }
        return stream.compose(SchedulerTransformers.onScheduler(((CameraKitComponent) schedulerSet).uiScheduler));
    }
}
