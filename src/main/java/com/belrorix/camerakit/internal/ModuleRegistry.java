/*
 * Sets up Registry once, on first class load: the default service provider first, then the
 * computation, I/O and new-thread factories.
 */
package com.belrorix.camerakit.internal;

public abstract class ModuleRegistry {
    /**
     * Runs before the static block below, because static initialization follows textual order.
     */
    public static final ServiceProvider defaultProvider = Registry.initProvider(new ServiceFactory());
    public static final LogLevel logLevel;

    static {
        Registry.initComputation(new ComputationFactory());
        Registry.initIo(new IoFactory());
        logLevel = LogLevel.DEFAULT;
        Registry.initNewThread(new NewThreadFactory());
    }
}
