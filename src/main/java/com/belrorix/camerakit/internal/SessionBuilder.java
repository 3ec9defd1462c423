/*
 * Collects session settings through the Builder methods. Attachers, the view stub, the lens
 * consumer and the error handler go into one SessionConfig, and options go into the extras map.
 * createSession expects this object to be a SessionBuilderFields and expects applicationInfo to be
 * set. It loads configuration from context when applicationInfo is the default and registers
 * shared values with ProvidesHelper. It then builds a SessionComponent, starts its module streams
 * and attachments under the component's disposables, records build latency, and lets a registered
 * extension replace the session. build wraps createSession so that failures go to a real error
 * handler and yield NoOpSession.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewStub;

import com.belrorix.camerakit.CameraKitSession;
import com.belrorix.camerakit.ProcessorAttacher;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * SessionBuilder抽象类，封装了CameraKitSession的构建过程。
 */
public abstract class SessionBuilder implements CameraKitSession.Builder {
    /**
     * Holds the value given to withApiToken; it is passed as the second argument to
     * CameraKitConfigFactory.loadConfig.
     */
    public String sessionName;
    /**
     * Must be assigned before createSession runs; the DEFAULT value triggers a configuration load
     * from context.
     */
    public ApplicationInfo applicationInfo;
    public Context context;
    /**
     * Insertion-ordered options from withOption. A repeated key overwrites the earlier value but
     * keeps its first position. The map is also handed to config loading and registered under Map.
     */
    public final LinkedHashMap extras = new LinkedHashMap<>();
    /**
     * One mutable config shared by every with* call; createSession wraps this same object in the
     * AtomicReference it registers.
     */
    public final SessionConfig config = new SessionConfig();

    @Override
    public final CameraKitSession.Builder withMediaPicker(ProcessorAttacher processorAttacher) {
        // Null is rejected with an exception before the config changes; a second call replaces the
        // earlier attacher.
        Intrinsics.checkParameterIsNotNull(processorAttacher, "value");
        config.mediaPicker = processorAttacher;
        return this;
    }

    @Override
    public final CameraKitSession.Builder withImageProcessor(ProcessorAttacher processorAttacher) {
        Intrinsics.checkParameterIsNotNull(processorAttacher, "value");
        config.imageProcessor = processorAttacher;
        return this;
    }

    // 构建失败时把异常交给错误处理器并返回空操作的会话；没有错误处理器时重新抛出
    @Override
    public final CameraKitSession build() {
        CameraKitSession session;
        try {
            // createSession is also public, and calling it directly bypasses this error handling.
            session = createSession();
        } catch (Exception e) {
            Logger2.INSTANCE.error("DefaultSession", e,
                    "Failure while building a Session, sending it back to the caller and returning a no-op Session.");
            Consumer errorHandler = this.config.errorHandler;
            // A NoOpConsumer handler counts as having no handler, so in that case the exception is
            // rethrown rather than swallowed.
            boolean isNoOp = errorHandler instanceof NoOpConsumer;
            Unit handled = null;
            if (isNoOp) {
                errorHandler = null;
            }
            if (errorHandler != null) {
                errorHandler.accept(e);
                handled = Unit.INSTANCE;
            }
            if (handled == null) {
                throw e;
            }
            // Only reached after a non-no-op handler has received the exception; the caller gets
            // the NoOpSession instance instead of a thrown error.
            session = NoOpSession.INSTANCE;
        }
        return session;
    }

    @Override
    public final CameraKitSession.Builder withApiToken(String apiToken) {
        // The value is stored as given, with no validation; null is kept as null.
        sessionName = apiToken;
        return this;
    }

    @Override
    public final CameraKitSession.Builder withViewStub(ViewStub viewStub, boolean replaceWithView) {
        Intrinsics.checkParameterIsNotNull(viewStub, "viewStub");
        // Checked eagerly, so a stub without a parent fails when it is configured rather than
        // during build.
        if (viewStub.getParent() == null) {
            throw new IllegalStateException("Expected ViewStub [" + viewStub + "] to have a non-null parent view!");
        }
        SessionConfig config = this.config;
        config.viewStub = viewStub;
        config.replaceWithView = replaceWithView;
        return this;
    }

    @Override
    public final CameraKitSession.Builder withEffects(ProcessorAttacher processorAttacher) {
        Intrinsics.checkParameterIsNotNull(processorAttacher, "value");
        config.effects = processorAttacher;
        return this;
    }

    @Override
    public final CameraKitSession.Builder withOption(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        extras.put(key, value);
        return this;
    }

    @Override
    public final CameraKitSession.Builder withViewStub(ViewStub viewStub) {
        // Unlike the two-argument overload, this one accepts null and clears the stub;
        // replaceWithView is true exactly when a stub is given.
        if (viewStub != null && viewStub.getParent() == null) {
            throw new IllegalStateException("Expected ViewStub [" + viewStub + "] to have a non-null parent view!");
        }
        SessionConfig config = this.config;
        config.viewStub = viewStub;
        config.replaceWithView = viewStub != null;
        return this;
    }

    @Override
    public final CameraKitSession.Builder withLenses(Consumer consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "withBuilder");
        this.config.lensesBuilder = consumer;
        return this;
    }

    @Override
    public final CameraKitSession.Builder withSafeRenderArea(ProcessorAttacher processorAttacher) {
        Intrinsics.checkParameterIsNotNull(processorAttacher, "value");
        config.safeRenderArea = processorAttacher;
        return this;
    }

    @Override
    public final CameraKitSession.Builder withCamera(ProcessorAttacher processorAttacher) {
        Intrinsics.checkParameterIsNotNull(processorAttacher, "value");
        config.camera = processorAttacher;
        return this;
    }

    @Override
    public final CameraKitSession.Builder withApplicationId(String str) {
        // The argument is ignored and the builder is returned unchanged.
        return this;
    }

    @Override
    public final CameraKitSession.Builder withExtension(ProcessorAttacher processorAttacher) {
        Intrinsics.checkParameterIsNotNull(processorAttacher, "value");
        config.extension = processorAttacher;
        return this;
    }

    @Override
    public final CameraKitSession.Builder withRecorder(ProcessorAttacher processorAttacher) {
        Intrinsics.checkParameterIsNotNull(processorAttacher, "value");
        config.recorder = processorAttacher;
        return this;
    }

    /**
     * 设置会话构建失败时使用的错误处理器。
     */
    @Override
    public final CameraKitSession.Builder withErrorHandler(Consumer consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "errorHandler");
        // Read only by build, and only when createSession throws.
        config.errorHandler = consumer;
        return this;
    }

    public final CameraKitSession createSession() {
        // Both conversions go from milliseconds to milliseconds, so convert and convert2 are plain
        // System.currentTimeMillis readings.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkParameterIsNotNull(timeUnit, "timeUnit");
        long convert = timeUnit.convert(System.currentTimeMillis(), timeUnit);
        ApplicationInfo currentInfo = this.applicationInfo;
        // throwUninitializedPropertyAccessException always throws; the throw null after it is
        // never reached and only ends the branch.
        if (currentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationInfo");
            throw null;
        }
        // Only the DEFAULT info causes a load; any other value is used as given. The loaded info
        // is written through both the SessionBuilder field and the SessionBuilderFields view.
        if (currentInfo.equals(ApplicationInfo.DEFAULT)) {
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            ApplicationInfo loadedInfo = applicationInfo = CameraKitConfigFactory.loadConfig(context, this.sessionName, this.extras);
            ((SessionBuilderFields) this).applicationInfo = loadedInfo;
        }
        // The cast requires the concrete builder to be a SessionBuilderFields; any other subclass
        // fails here with ClassCastException.
        SessionBuilderFields fields = (SessionBuilderFields) this;
        fields.extras = this.extras;
        // Each build gets a fresh AtomicReference, but it points at the same SessionConfig object
        // that this builder keeps mutating.
        fields.configRef = new AtomicReference<>(this.config);
        // getAndSet returns the previous flag, so only the first build after the flag is set sees
        // false. That build wraps RegistryHolder.instance once and is reported as a cold start;
        // later builds are reported as warm.
        boolean andSet = SessionFlags.initialized.getAndSet(true);
        if (!andSet) {
            RegistryHolder.instance = new RegistryWrapper(RegistryHolder.instance);
        }
        ProvidesHelper.register(Context.class, fields.context);
        ProvidesHelper.register(ApplicationInfo.class, fields.applicationInfo);
        ProvidesHelper.register(PlatformInfo.class, fields.platformInfo);
        ProvidesHelper.register(Map.class, fields.extras);
        ProvidesHelper.register(AtomicReference.class, fields.configRef);
        ProvidesHelper.register(Set.class, fields.providedSet);
        SessionComponent component = new SessionComponent(fields.context, fields.cameraDependencies, fields.applicationInfo, fields.platformInfo, fields.extras, fields.configRef, fields.providedSet);
        CameraKitSession session = component;

        DisposableContainer container = (DisposableContainer) component.disposables.get();

        int i = Defaults.DEFAULT_CAPACITY;
        Checks.checkNonNegative(3, "expectedSize");
        // Module order is the default module, then each additional module, then the final module;
        // the merged stream is built from that list.
        ModuleListBuilder moduleBuilder = new ModuleListBuilder(3).add((SessionModule) component.defaultModule.get());

        Iterable iterable = (Iterable) component.additionalModules.get();

        // The getClass call throws NullPointerException if the additional-modules provider
        // returned null.
        iterable.getClass();
        // Both branches append every additional module; the elements check only chooses between
        // adding one item at a time and addAll.
        if (moduleBuilder.elements != null) {

            for (Object item : iterable) {
                moduleBuilder.add(item);
            }

        } else {

            moduleBuilder.addAll(iterable);

        }

        Observable merge = Observables.merge(moduleBuilder.add((SessionModule) component.finalModule.get()).build());
        NextHandler onNext = Consumers.onNext;
        ErrorHandler onError = Consumers.onError;
        CompleteHandler onComplete = Consumers.onComplete;
        // The merged subscription goes into the component's disposables container, which ties its
        // lifetime to that container.
        container.add(merge.subscribe(onNext, onError, onComplete));

        DisposableContainer container2 = (DisposableContainer) component.disposables.get();

        Source source = ((SchedulerFactory) (ProviderWrapper) component.schedulerProvider.get()).create();

        ResultObserver observer = new ResultObserver();
        // ResultObserver both subscribes to the scheduler source and is itself added to the
        // container as the disposable for that subscription.
        source.subscribe(observer);

        container2.add(observer);

        SessionConfig sessionConfig = (SessionConfig) component.sessionConfigProvider.get();

        // Of the config's attachers, only imageProcessor is attached in this method, and only when
        // both the config and the attacher are non-null.
        if (sessionConfig != null) {
            ProcessorAttacher imageProcessor = sessionConfig.imageProcessor;
            if (imageProcessor != null) {
                ((DisposableContainer) component.disposables.get()).add(
                        DisposableFactory.create(imageProcessor.attach((CameraKitSession.ProcessorSession) component.processorSession.getValue())));
            }
        }

        ((DisposableContainer) component.disposables.get()).add(
                ((Observable) component.sessionEvents.get()).switchMap(new TextureViewMapper(component)).subscribe(onNext, onError, onComplete));

        ((DisposableContainer) component.disposables.get()).add(DisposableFactory.create((Completable) component.sessionStateProvider.get()));
        long convert2 = timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        // Elapsed build time in milliseconds, measured after all subscriptions above are made.
        // Example: a start of 1000 and an end of 1045 give 45, logged as "Session [cold] built in
        // 45" on a first build.
        long j = convert2 - convert;

        String str;

        if (andSet) {
            str = "warm";
        } else {
            str = "cold";
        }
        
        ((MetricsEventSink) component.metricsSinkProvider.get()).record(new LatencyEvent("session_build_latency", convert2, j).withAttribute("start_type", str));
        // The log line is built only when the log sink is not the no-op sink; the latency metric
        // above is recorded in every case.
        MetricsEventSink metricsEventSink = (MetricsEventSink) component.logSinkProvider.get();
        if (!NoOpLogSink.INSTANCE.equals(metricsEventSink)) {
            String str2 = "Session [" + str + "] built in " + j + "";
            Intrinsics.checkParameterIsNotNull(str2, "message");
            metricsEventSink.record(new LogEvent(LogLevel.INFO, "DefaultSession", str2, convert2));
        }
        // The extension key is CameraKitSession's class name from Kotlin reflection, with the
        // reflection-unavailable suffix removed and '$' replaced by '.', so nested names are
        // written with dots.
        Extension.Registry registry = (Extension.Registry) component.extensionRegistry.get();
        if (registry != null) {
            Extension.Point extension = registry.extend(session,
                    Strings.replace(Strings.replace(ClassReflection.of(CameraKitSession.class).toString(), " (Kotlin reflection is not available)", ""),
                            "$", "."), null);
            if (extension != null) {
                ((DisposableContainer) component.disposables.get()).add(DisposableFactory.create(extension));
                CameraKitSession cameraKitSession = (CameraKitSession) extension.getValue();
                // A non-null extension value replaces the session returned to the caller; the
                // extension handle is added to the disposables either way.
                if (cameraKitSession != null) {
                    session = cameraKitSession;
                }
            }
        }
        return session;
    }
}
