/*
 * Lazily builds a session-plus-options pair and sends event batches through a reactive chain. The
 * constructor stores its collaborators and sets g to a Single whose supplier calls b(this). b
 * pulls a fresh h93 from the session supplier on each call, pairs it with blocking e71 options,
 * and overlays eventConfig when one is set. a validates the batch and hands it with this sender to
 * xt5.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class g46 implements bu {
    public final Lambda a;
    public final tn b;
    public final f5 c;
    public final dy5 d;
    public final o5 e;
    public final z8 f;
    public final io3 g;

    public g46(cn4 dispatcher, Function0 sessionSupplier, f5 eventLogger, dy5 responseTransformer, o5 eventConfig, z8 wallClock) {
        Intrinsics.checkNotNullParameter(responseTransformer, "responseTransformer");
        Intrinsics.checkNotNullParameter(wallClock, "wallClock");
        // dispatcher is declared as cn4 but stored as a Lambda, so it must be a Lambda subclass or
        // this cast throws.
        this.a = (Lambda) dispatcher;
        // The cast to tn must succeed; b later casts it back to Function0 to get each session.
        this.b = (tn) sessionSupplier;
        this.c = eventLogger;
        this.d = responseTransformer;
        this.e = eventConfig;
        this.f = wallClock;
        this.g = Single.l(() -> b(this));
    }

    public static final e25 b(g46 sender) {
        Intrinsics.checkNotNullParameter(sender, "this$0");
        h93 session = (h93) ((Function0) sender.b).invoke();
        e71 options = e71.j.b(h64.c, ba3.BLOCKING);
        e25 result = new e25(session, options, 0);
        o5 eventConfig = sender.e;
        if (eventConfig != null) {
            h93 first = result.a;
            e71 second = result.b;
            // Fails fast with a NullPointerException if the options are null, before they are
            // copied into a builder.
            second.getClass();
            hm0 builder = e71.a(second);
            builder.c = eventConfig;
            e71 configured = new e71(builder);
            // The two-argument e25 constructor is used here, unlike the three-argument one with 0
            // above.
            result = new e25(first, configured);
        }
        return result;
    }

    @Override // com.belrorix.camerakit.internal.bu
    public final Single a(Iterable events) {
        // A null events iterable is rejected before any reactive work is built.
        Intrinsics.checkNotNullParameter(events, "events");
        return g.e(new xt5(this, events)).k(d.b(new yh6(3))).x(events).u(c.j);
    }

    // Bit 0x10 of defaultsMask leaves eventConfig unset; the wall clock is always the default one.
    public g46(cn4 dispatcher, Function0 sessionSupplier, f5 eventLogger, dy5 responseTransformer, o5 eventConfig, int defaultsMask) {
        this(dispatcher, sessionSupplier, eventLogger, responseTransformer, (defaultsMask & 0x10) != 0 ? null : eventConfig, Clock.a);
    }
}
