/*
 * Singleton NamedSignal whose name is the constant string passed to the super constructor.
 */
package com.belrorix.camerakit.internal;

public final class FollowSignal extends NamedSignal {
    public static final FollowSignal INSTANCE = new FollowSignal();

    public FollowSignal() {
        super("CHEERIOS_FOLLOW");
    }
}
