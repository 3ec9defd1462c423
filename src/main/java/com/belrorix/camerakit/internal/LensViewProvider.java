package com.belrorix.camerakit.internal;

import android.view.View;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensViewProvider implements Provider2 {
    public final InstanceHolder viewStub;
    public final InstanceHolder configuration;
    public final Provider2 schedulers;

    public LensViewProvider(InstanceHolder viewStub, InstanceHolder configuration, Provider2 schedulers) {
        this.viewStub = viewStub;
        this.configuration = configuration;
        this.schedulers = schedulers;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Object get() {
        EventStream viewStub = (EventStream) this.viewStub.value;
        LensesComponent.Display.Configuration config = (LensesComponent.Display.Configuration) this.configuration.value;
        SchedulerSet schedulerSet = (SchedulerSet) schedulers.get();
        Preconditions2.checkNotNull(viewStub, "viewStub");
        Preconditions2.checkNotNull(config, "configuration");
        Preconditions2.checkNotNull(schedulerSet, "schedulers");
        LensesComponent.Display.DisplayView view = config.getView();
        EventStream stream;
        if (view != null) {
            stream = null;
            View androidView = view instanceof View ? (View) view : null;
            if (androidView != null) {
                if (androidView.getParent() == null) {
                    stream = viewStub.observeOn(((CameraKitComponent) schedulerSet).uiScheduler).map(new ViewStubReplacer(view));
                } else {
                    stream = EventStream.just(view);
                }
            }
            if (stream == null) {
                stream = EventStream.just(view);
            }
        } else {
            stream = EmptyEventStream.INSTANCE;
        }
        return stream.compose(SchedulerTransformers.onScheduler(((CameraKitComponent) schedulerSet).uiScheduler));
    }
}
