/*
 * Maps a TextureView to an Observable that, on subscription, connects the session's output to that
 * view and emits the view once. The connection lives as long as the subscription: disposing the
 * subscriber closes it. The bridge apply(Object) only casts and forwards to the typed apply.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.jvm.internal.Intrinsics;
import android.view.TextureView;

import java.io.IOException;

public final class TextureViewMapper implements Mapper {

    public final SessionComponent renderer;

    public TextureViewMapper(SessionComponent sessionComponent) {
        this.renderer = sessionComponent;
    }

    /**
     * The session is resolved from its lazy value at subscribe time, not when the mapper is built.
     */
    public static final void renderToEmitter(SessionScope this_apply, TextureView view, Emitter emitter) throws IOException {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        CloseableDisposable closeableDisposable = Closeables.toDisposable(com.belrorix.camerakit.OutputConnections.connectOutput$default((com.belrorix.camerakit.ProcessorSession) this_apply.session.getValue(), view, null, 2, null));
        CreateEmitter createEmitter = (CreateEmitter) emitter;
        // Setting the closeable as the emitter's disposable is what closes the output connection
        // on dispose.
        DisposableHelper.set(createEmitter, closeableDisposable);
        // Emitted only after the connection is made, so subscribers get a view that is already
        // connected.
        createEmitter.onNext(view);
    }

    @Override
    public final Object apply(Object obj) {
        return apply((TextureView) obj);
    }

    public final Observable apply(TextureView textureView) {
        Intrinsics.checkNotNullParameter(textureView, "view");
        SessionScope sessionScope = this.renderer;
        // Each subscription makes its own output connection to the same view.
        return Observable.create(emitter -> renderToEmitter(sessionScope, textureView, emitter));
    }
}
