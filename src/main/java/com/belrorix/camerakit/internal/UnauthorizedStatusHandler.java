/*
 * Function that, given a gRPC Status, sends an UnauthorizedApplicationException with the
 * configured application id and API token to the error consumer when the code is PERMISSION_DENIED
 * or UNAUTHENTICATED; for other codes it does nothing.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;

public final class UnauthorizedStatusHandler extends Lambda implements Function1 {
    public final Consumer errorConsumer;
    public final UserAgent config;

    public UnauthorizedStatusHandler(Consumer consumer, UserAgent userAgent) {
        super(1);
        this.errorConsumer = consumer;
        this.config = userAgent;
    }

    @Override
    public final Object invoke(Object t) {
        Status status = (Status) t;
        Intrinsics.checkNotNullParameter(status, "status");
        StatusCode code = status.code;
        if (code == Status.PERMISSION_DENIED.code || code == Status.UNAUTHENTICATED.code) {
            AppCredentials credentials = this.config.credentials;
            // Credentials are read when the error occurs, so the exception carries whatever the
            // user agent holds at that moment.
            this.errorConsumer.accept(new UnauthorizedApplicationException("", credentials.applicationId, credentials.apiToken));
        }
        return Unit.INSTANCE;
    }
}
