package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;

public final class UnauthorizedStatusHandler extends LambdaBase implements AssetCallback {
    public final Consumer errorConsumer;
    public final UserAgent config;

    public UnauthorizedStatusHandler(Consumer consumer, UserAgent userAgent) {
        this.errorConsumer = consumer;
        this.config = userAgent;
        super(1);
    }

    @Override
    public final Object apply(Object t) {
        ErrorInfo status = (ErrorInfo) t;
        Preconditions2.checkNotNullParameter(status, "status");
        StatusCode code = status.code;
        // Only permission denied and unauthenticated statuses are reported; other codes are
        // ignored.
        if (code == ErrorInfo.PERMISSION_DENIED.code || code == ErrorInfo.UNAUTHENTICATED.code) {
            AppCredentials credentials = this.config.credentials;
            // The exception message is empty and carries the application id and API token of the
            // configured credentials.
            this.errorConsumer.accept(new UnauthorizedApplicationException("", credentials.applicationId, credentials.apiToken));
        }
        return Unit3.INSTANCE;
    }
}
