/*
 * Transformer that combines the upstream with a source observable and a cached config stream. For
 * each combination it switches to a new inner stream through the component's lens switch mapper,
 * maps the results with a ContentMapper, and applies the default transformer.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LensCoreTransformer2 implements ObservableTransformer {
    public final Observable sourceObservable;
    public final ConfigSource configObservable;
    public final CameraKitComponent optionsProvider;
    public final Function1 stateHolder;

    public LensCoreTransformer2(Observable observable, ConfigSource configSource, CameraKitComponent cameraKitComponent) {
        // stateHolder is always the EMPTY state holders and never comes from a constructor
        // argument.
        StateHolders stateHolders = StateHolders.EMPTY;
        this.sourceObservable = observable;
        this.configObservable = configSource;
        this.optionsProvider = cameraKitComponent;
        this.stateHolder = stateHolders;
    }

    @Override
    public final ObservableSource transform(Observable upstream) {
        Intrinsics.checkNotNull(upstream, "upstream");
        // Starting the merge with Rectangle.EMPTY gives combineLatest a config value at once, so
        // output waits only for upstream and the source stream; cache replays config values to any
        // later subscriber.
        CachedObservable cachedConfig = Observable.merge(Observable.just(Rectangle.EMPTY), this.configObservable).map(RectangleMapper.INSTANCE).cache();
        return Observable.combineLatest(upstream, sourceObservable, cachedConfig).switchMap(optionsProvider.lensSwitchMapper).map(new ContentMapper(this)).compose(Transformers.DEFAULT);
    }
}
