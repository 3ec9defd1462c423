/*
 * gRPC call credentials that add an Authorization bearer header to each call, using a token that
 * an AuthTokenProvider delivers through a callback. applyRequestMetadata asks the provider for a
 * token and puts the provider's handle into a CompositeDisposable. When the result arrives,
 * onAuthTokenResult builds the metadata and passes it to the applier. A successful non-empty token
 * is used, and an empty token or a failure falls back to the configured fallback token.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.auth.AuthTokenProvider;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenSubscriber extends CallCredentials {
    public final AuthTokenProvider authTokenProvider;
    public final String fallbackToken;
    /**
     * Collects the provider request handles so that disposing this container closes all of them
     * together.
     */
    public final CompositeDisposable disposeOnClose;

    public AuthTokenSubscriber(AuthTokenProvider authTokenProvider, String fallbackToken, CompositeDisposable disposeOnClose) {
        super();
        Intrinsics.checkNotNullParameter(fallbackToken, "fallbackToken");
        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        this.authTokenProvider = authTokenProvider;
        this.fallbackToken = fallbackToken;
        this.disposeOnClose = disposeOnClose;
    }

    public static final void onAuthTokenResult(AuthTokenSubscriber subscriber, CallCredentials.MetadataApplier applier, AuthTokenProvider.Result authResult) {
        String token;
        Intrinsics.checkNotNullParameter(subscriber, "this$0");
        Intrinsics.checkNotNullParameter(applier, "$applier");
        Metadata requestHeaders = new Metadata();
        if (authResult instanceof AuthTokenProvider.Result.Success) {
            String authToken = ((AuthTokenProvider.Result.Success) authResult).getAuthToken();
            // An empty token counts as absent, so Success("") produces the header "Bearer " +
            // fallbackToken.
            String nonEmptyToken = authToken.length() > 0 ? authToken : null;
            token = nonEmptyToken == null ? subscriber.fallbackToken : nonEmptyToken;
        } else {
            if (!(authResult instanceof AuthTokenProvider.Result.Failure)) {
                // Any result type other than Success or Failure is treated as an impossible state
                // and throws.
                throw new UnexpectedStateException();
            }

            token = subscriber.fallbackToken;
        }

        requestHeaders.put(HeaderKeys.AUTHORIZATION, "Bearer " + token);
        // A failure result still reaches this line with the fallback token, so the call goes ahead
        // instead of being failed.
        applier.apply(requestHeaders);
    }

    @Override
    public final void applyRequestMetadata(CallCredentials.RequestInfo credentials, Executor appExecutor, CallCredentials.MetadataApplier applier) {
        Intrinsics.checkNotNullParameter(appExecutor, "appExecutor");
        // The handle from the provider is wrapped with fromAutoCloseable, so disposing the
        // container closes the pending token request, and the callback binds this instance and the
        // applier for the later result.
        this.disposeOnClose.add(Disposable.fromAutoCloseable(this.authTokenProvider.get(
                result -> onAuthTokenResult(this, applier, (AuthTokenProvider.Result) result))));
    }
}
