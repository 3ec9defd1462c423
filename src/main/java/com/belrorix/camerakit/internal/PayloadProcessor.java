/*
 * Offers three ways to process a payload: as an Observable stream, as a one-shot submit, or per
 * request.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

/**
 * Processes a lens payload: as a stream, by submitting it, or for a request.
 */
public interface PayloadProcessor {
    Observable process(AbstractValue payload);

    SubmitResult submit(AbstractValue payload);

    RequestResult handle(ProcessorRequest request);
}
