package com.belrorix.camerakit.internal;

/**
 * Shared provider for a GLES 3.0 context spec with default attributes; each call returns a new
 * spec.
 */
public final class Gles30ContextFactory extends LambdaBase implements ValueProvider {

    public static final Gles30ContextFactory instance = new Gles30ContextFactory();

    public Gles30ContextFactory() {
        super(0);
    }

    @Override
    public final Object provide() {
        return new GlContextSpec(GlesVersion.GLES30, new GlContextAttributes());
    }
}
