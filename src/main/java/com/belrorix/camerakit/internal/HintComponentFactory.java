/*
 * Builds a hint component on each get() from four inputs: a context, a holder for the component
 * dependencies, a stream of view groups and the hint configuration. When hints are disabled, it
 * returns the shared no-op component. Otherwise it builds a HintComponentImpl whose async layout
 * inflater uses a memoized, themed context. If a custom view is configured, the hint views are a
 * one-item stream around that view. If not, the card layout is inflated into a stub found by id in
 * each emitted view, on a tagged default scheduler.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.belrorix.camerakit.CameraKitResources;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class HintComponentFactory implements Provider {
    public final ContextProvider contextProvider;
    public final ValueHolder componentProvider;
    public final Provider viewGroupProvider;
    public final Provider hintsConfigProvider;

    public HintComponentFactory(ContextProvider contextProvider, ValueHolder componentProvider, Provider viewGroupProvider, Provider hintsConfigProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
        this.viewGroupProvider = viewGroupProvider;
        this.hintsConfigProvider = hintsConfigProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The holder is read through its value field, not through get(). The component must be a
        // LensesComponentImpl for the casts below to succeed.
        ComponentDependencies component = (ComponentDependencies) this.componentProvider.value;
        EventStream viewGroups = (EventStream) viewGroupProvider.get();
        LensesComponent.Hints.Configuration configuration = (LensesComponent.Hints.Configuration) hintsConfigProvider.get();
        // The context is not null-checked; it is only used when a custom hint view is configured.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(viewGroups, "viewGroupProvider");
        Intrinsics.checkNotNullParameter(configuration, "hintsConfiguration");
        Object result;
        if (configuration.isEnabled()) {
            HintComponentImpl hintComponent = new HintComponentImpl();
            result = hintComponent;
            hintComponent.dependencies = component;
            // Both fields point to the same component, and getDependencies() below reads it back
            // from there.
            hintComponent.parentComponent = component;
            Context componentContext = ((LensesComponentImpl) component).getContext();
            Integer theme = CameraKitResources.Styles.StyleText;
            ThemedContextSupplier themedContext = new ThemedContextSupplier(theme, componentContext);
            MemoizedSupplier contextSupplier = new MemoizedSupplier(themedContext);
            hintComponent.asyncLayoutInflaterFactory = new AsyncLayoutInflaterFactory(contextSupplier);
            LensesComponent.Hints.View view = configuration.getView();
            if (view != null) {
                hintComponent.hintViews = EventStream.just(new HintViewHolder(context, view));
            } else {
                // no custom view: inflate the hint card into the view stub of the lens view group
                int stubId = CameraKitResources.Ids.InputPassword;
                // Each view from the stream is mapped to its child found by the stub id.
                EventStream stubs = viewGroups.ofType(View.class).map(new ViewByIdFinder(stubId));
                SchedulerSet schedulers = ((LensesComponentImpl) (Marker2) hintComponent.getDependencies()).getSchedulers();
                OperationTag tag = new OperationTag("HintComponent#attachToViewStub");
                TaggedScheduler scheduler = new TaggedScheduler(tag, schedulers.defaultScheduler);
                int layout = CameraKitResources.Layouts.LayoutCard;
                AsyncLayoutInflaterFactory inflaterFactory = hintComponent.asyncLayoutInflaterFactory;
                // This guards the lateinit-style field, which was set a few lines earlier on this
                // same object.
                if (inflaterFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("asyncLayoutInflaterFactory");
                    throw null;
                }
                // The inflated stream is replayed and auto-connected so that its subscribers share
                // it. It is both subscribed and observed on the tagged scheduler.
                hintComponent.hintViews = stubs.flatMap(new ViewStubInflater(layout, HintCardView.class, true, inflaterFactory, null, false, true, false))
                        .replay().autoConnect().subscribeOn(scheduler.scheduler).observeOn(scheduler.scheduler);
            }
        } else {
            // With hints disabled, nothing is themed or inflated. The four provider reads above
            // still happen.
            result = NoOpHintComponent.INSTANCE;
        }
        return result;
    }
}
