/*
 * Zero-argument function that builds a new GLES 3.0 context with default options on every call;
 * the shared instance serves as a reusable factory.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class Gles30ContextFactory extends Lambda implements Function0 {

    public static final Gles30ContextFactory instance = new Gles30ContextFactory();

    public Gles30ContextFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GlesContext(GlesVersion.GLES30, new GlesContextOptions());
    }
}
