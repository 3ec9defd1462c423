/*
 * Implements seven request operations, and all of them follow one recipe. Each reads the key's
 * descriptor name and takes the context's shared updates stream. It then passes that stream
 * through w0 with an operation-specific mapper built from the name, the key and the initial
 * response. The only branch is a wrapping step that happens first: the stream is wrapped in an
 * ObservableWrapper when the initial response is an EmptyHolder and the name is null. The factory
 * keeps no per-request state, so each call returns a new pipeline over the same shared stream.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
/**
 * Maps the context's shared stream into a per-key stream, using a key-specific mapper for each request kind.
 */
public final class ImageRequestFactory implements RequestFactory {

    /**
     * Supplies the shared state whose updates stream every operation starts from.
     */
    public final RequestContext context;
    /**
     * Passed unchanged into every mapper; its runtime type also decides whether the wrapping step
     * applies.
     */
    public final AbstractEmptyHolder initialResponse;

    public ImageRequestFactory(RequestContext ctx, AbstractEmptyHolder initialResponse) {
        this.context = ctx;
        this.initialResponse = initialResponse;
    }

    @Override
    public final Observable loadByKey(RequestKey key) {
        // A null key fails here, before its descriptor is read.
        Intrinsics.checkNotNull(key, "key");
        RequestContext context = this.context;
        AbstractEmptyHolder initialResponse = this.initialResponse;
        // The descriptor name may be null; a null name together with an EmptyHolder initial
        // response is the one case that changes the source stream.
        String appId = key.descriptor().name;
        Observable source = context.state.updates;
        // Example: the initial response is an EmptyHolder and the key's descriptor name is null,
        // so the mapper receives the wrapped stream. With a non-null name, or any other
        // AbstractEmptyHolder subtype, the raw updates stream is used.
        if (initialResponse instanceof EmptyHolder && appId == null) {
            source = new ObservableWrapper(source);
        }
        return source.w0(new KeyLoadMapper(appId, key, initialResponse));
    }

    @Override
    public final Observable fetchByKey(RequestKey key) {
        Intrinsics.checkNotNull(key, "key");
        RequestContext context = this.context;
        AbstractEmptyHolder initialResponse = this.initialResponse;
        String appId = key.descriptor().name;
        Observable source = context.state.updates;
        if (initialResponse instanceof EmptyHolder && appId == null) {
            source = new ObservableWrapper(source);
        }
        // Same recipe as loadByKey; only the mapper differs, so a change to the wrapping rule must
        // be repeated in every method.
        return source.w0(new KeyFetchMapper(appId, key, initialResponse));
    }

    @Override
    public final Observable queryPreview(PreviewKey key) {
        // Takes a PreviewKey rather than a RequestKey, but reads its descriptor name the same way.
        Intrinsics.checkNotNull(key, "key");
        RequestContext context = this.context;
        AbstractEmptyHolder initialResponse = this.initialResponse;
        String appId = key.descriptor().name;
        Observable source = context.state.updates;
        if (initialResponse instanceof EmptyHolder && appId == null) {
            source = new ObservableWrapper(source);
        }
        return source.w0(new PreviewQueryMapper(appId, key, initialResponse));
    }

    @Override
    public final Observable resolveByKey(RequestKey key) {
        Intrinsics.checkNotNull(key, "key");
        RequestContext context = this.context;
        AbstractEmptyHolder initialResponse = this.initialResponse;
        String appId = key.descriptor().name;
        Observable source = context.state.updates;
        if (initialResponse instanceof EmptyHolder && appId == null) {
            source = new ObservableWrapper(source);
        }
        return source.w0(new KeyResolveMapper(appId, key, initialResponse));
    }

    @Override
    public final Observable observeByKey(RequestKey key) {
        Intrinsics.checkNotNull(key, "key");
        RequestContext context = this.context;
        AbstractEmptyHolder initialResponse = this.initialResponse;
        String appId = key.descriptor().name;
        Observable source = context.state.updates;
        if (initialResponse instanceof EmptyHolder && appId == null) {
            source = new ObservableWrapper(source);
        }
        return source.w0(new KeyObserveMapper(appId, key, initialResponse));
    }

    @Override
    public final Observable refreshByKey(RequestKey key) {
        Intrinsics.checkNotNull(key, "key");
        RequestContext context = this.context;
        AbstractEmptyHolder initialResponse = this.initialResponse;
        String appId = key.descriptor().name;
        Observable source = context.state.updates;
        if (initialResponse instanceof EmptyHolder && appId == null) {
            source = new ObservableWrapper(source);
        }
        return source.w0(new KeyRefreshMapper(appId, key, initialResponse));
    }

    @Override
    public final Observable lookupByKey(RequestKey key) {
        Intrinsics.checkNotNull(key, "key");
        RequestContext context = this.context;
        AbstractEmptyHolder initialResponse = this.initialResponse;
        String appId = key.descriptor().name;
        Observable source = context.state.updates;
        if (initialResponse instanceof EmptyHolder && appId == null) {
            source = new ObservableWrapper(source);
        }
        return source.w0(new KeyLookupMapper(appId, key, initialResponse));
    }
}
