package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.auth.AuthTokenProvider;

import java.util.concurrent.Executor;

/**
 * Adds a bearer authorization header from the provider's token, with fallbackToken as the default.
 */
public final class AuthTokenSubscriber extends RequestCredentials {
    public final AuthTokenProvider authTokenProvider;
    public final String fallbackToken;
    public final DisposeGroup disposeOnClose;

    public AuthTokenSubscriber(AuthTokenProvider authTokenProvider, String fallbackToken, DisposeGroup disposeOnClose) {
        super();
        Preconditions2.checkArgNotNull(fallbackToken, "fallbackToken");
        Preconditions2.checkArgNotNull(disposeOnClose, "disposeOnClose");
        this.authTokenProvider = authTokenProvider;
        this.fallbackToken = fallbackToken;
        this.disposeOnClose = disposeOnClose;
    }

    /**
     * An empty token or a failure result both fall back to fallbackToken; any other result type
     * throws.
     */
    public static final void onAuthTokenResult(AuthTokenSubscriber subscriber, MetadataSink applier, AuthTokenProvider.Result authResult) {
        String token;
        Preconditions2.checkArgNotNull(subscriber, "this$0");
        Preconditions2.checkArgNotNull(applier, "$applier");
        RequestHeaders requestHeaders = new RequestHeaders();
        if (authResult instanceof AuthTokenProvider.Result.Success) {
            String authToken = ((AuthTokenProvider.Result.Success) authResult).getAuthToken();
            String nonEmptyToken = authToken.length() > 0 ? authToken : null;
            token = nonEmptyToken == null ? subscriber.fallbackToken : nonEmptyToken;
        } else {
            if (!(authResult instanceof AuthTokenProvider.Result.Failure)) {
                throw new UnexpectedStateException();
            }

            token = subscriber.fallbackToken;
        }

        requestHeaders.put(HeaderKeys.authorization(), "Bearer " + token);
        applier.apply(requestHeaders);
    }

    @Override
    public final void subscribe(CallInfo credentials, Executor appExecutor, MetadataSink applier) {
        Preconditions2.checkArgNotNull(appExecutor, "appExecutor");
        // The provider request is tied to disposeOnClose so it is cancelled when that group
        // closes.
        Disposals.addTo(CloseableDisposables.wrap(this.authTokenProvider.get(
                result -> onAuthTokenResult(this, applier, (AuthTokenProvider.Result) result))), this.disposeOnClose);
    }
}
