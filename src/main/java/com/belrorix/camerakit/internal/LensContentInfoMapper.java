/*
 * Maps a lens response to an observable of content info. Responses that are not WithContentOpened
 * are logged as a warning and map to an empty observable. For opened content it picks the response
 * value's content info when present, otherwise the default lens's info. It then invokes the
 * session supplier and maps the opened content source through a LensContentInfoTransformer.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LensContentInfoMapper implements Mapper {
    public final Lens defaultContentInfo;
    public final ContentTransformer transformer;

    public LensContentInfoMapper(Lens lens, ContentTransformer contentTransformer) {
        this.defaultContentInfo = lens;
        this.transformer = contentTransformer;
    }

    @Override
    public final Object apply(Object response) {
        ContentInfo contentInfo;
        Observable result;
        LensResponse lensResponse = (LensResponse) response;
        Intrinsics.checkNotNull(lensResponse, "response");
        if (!(lensResponse instanceof WithContentOpened)) {
            Logger2.logger.warn("DefaultLensContentInfoProvider", lensResponse + " is expected to be WithContentOpened.");
            result = EmptyContentObservable.EMPTY;
        } else {
            AbstractValue value = lensResponse.getValue();
            LensContentValue lensContentValue = null;
            if (value instanceof LensContentValue) {
                lensContentValue = (LensContentValue) value;
            }
            // Falls back when the value is not a LensContentValue or its contentInfo is null; e.g.
            // a LensContentValue with null info still uses the default lens info.
            if (lensContentValue == null || (contentInfo = lensContentValue.contentInfo) == null) {
                contentInfo = this.defaultContentInfo.contentInfo;
            }
            WithContentOpened withContentOpened = (WithContentOpened) lensResponse;
            ((Function0) withContentOpened.sessionSupplier).invoke();
            // The chosen info, the response and the transformer are captured once per response, so
            // every item from the opened source maps with the same info.
            result = ContentObservables.open(withContentOpened.source).map(new LensContentInfoTransformer(transformer, lensResponse, contentInfo));
        }
        return result;
    }
}
