/*
 * Wires a component whose services come from factories, each handed this component. The
 * constructor first wraps every factory in a lazy holder. It then reads five service providers and
 * a handler scheduler from their holders and stores them. The VR, timer and empty-initializer
 * holders are kept as fields for later reads.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitComponent implements Marker {

    public final ServiceProvider firstService;
    public final ServiceProvider secondService;
    public final ServiceProvider thirdService;
    public final ComponentConfig config;
    public final LazyValue vrLazy;
    public final LazyValue timerLazy;
    public final ServiceProvider fourthService;
    public final ServiceProvider fifthService;
    public final DottedPath dottedPath;
    public final HandlerScheduler handlerScheduler;
    public final LazyValue emptyInitializerLazy;

    public CameraKitComponent(DottedPath dottedPath, ComponentConfig config) {
        // These two fields are assigned before any factory is created, so they are already set
        // when the holder reads below run.
        this.dottedPath = dottedPath;
        this.config = config;

        FirstServiceFactory firstServiceFactory = new FirstServiceFactory(this);
        LazyValue rversionLazy = new LazyValue(firstServiceFactory);

        VrFactory vrFactory = new VrFactory(this);
        LazyValue vrLazy = new LazyValue(vrFactory);
        this.vrLazy = vrLazy;

        SecondServiceFactory secondServiceFactory = new SecondServiceFactory(this);
        LazyValue feeltrackerLazy = new LazyValue(secondServiceFactory);

        ThirdServiceFactory thirdServiceFactory = new ThirdServiceFactory(this);
        LazyValue thirdServiceLazy = new LazyValue(thirdServiceFactory);

        TimerFactory timerFactory = new TimerFactory(this);
        LazyValue timerLazy = new LazyValue(timerFactory);
        this.timerLazy = timerLazy;

        FourthServiceFactory fourthServiceFactory = new FourthServiceFactory(this);
        LazyValue fpstrackerLazy = new LazyValue(fourthServiceFactory);

        FifthServiceFactory fifthServiceFactory = new FifthServiceFactory(this);
        LazyValue shaderLazy = new LazyValue(fifthServiceFactory);

        SnapVariablesFactory snapVariablesFactory = new SnapVariablesFactory(this);
        LazyValue snapVariablesLazy = new LazyValue(snapVariablesFactory);

        // This holder takes a shared instance directly instead of a factory bound to this
        // component.
        this.emptyInitializerLazy = new LazyValue(EmptyInitializer.INSTANCE);

        HandlerSchedulerFactory handlerSchedulerFactory = new HandlerSchedulerFactory(this);
        LazyValue snapSystemLazy = new LazyValue(handlerSchedulerFactory);

        // The services and the scheduler are read one after another in this order inside the
        // constructor, so any factory run by these reads sees this component's later service
        // fields still unassigned.
        ServiceProvider ServiceProvider1 = (ServiceProvider)rversionLazy.getValue();
        this.firstService = ServiceProvider1;
        ServiceProvider ServiceProvider2 = (ServiceProvider)feeltrackerLazy.getValue();
        this.secondService = ServiceProvider2;
        ServiceProvider ServiceProvider3 = (ServiceProvider)thirdServiceLazy.getValue();
        this.thirdService = ServiceProvider3;
        ServiceProvider ServiceProvider4 = (ServiceProvider)fpstrackerLazy.getValue();
        this.fourthService = ServiceProvider4;
        ServiceProvider ServiceProvider5 = (ServiceProvider)shaderLazy.getValue();
        this.fifthService = ServiceProvider5;
        HandlerScheduler nativeVrComponent = (HandlerScheduler)snapSystemLazy.getValue();
        this.handlerScheduler = nativeVrComponent;
    }

    public final HandlerScheduler getHandlerScheduler() {
        return this.handlerScheduler;
    }
}
