package com.belrorix.camerakit.internal;

public final class ServiceProvider2 extends ff2 implements tc {
    public final LensSessionController component;

    public ServiceProvider2(LensSessionController controller) {
        super(0);
        this.component = controller;
    }

    @Override // com.belrorix.camerakit.internal.tc
    public final Object a() {
        s93 stateSubject = this.component.stateSubject;
        stateSubject.getClass();
        return new gp5(stateSubject);
    }
}
