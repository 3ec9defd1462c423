/*
 * Singleton NamedSignal carrying its own constant name string.
 */
package com.belrorix.camerakit.internal;

public final class OrbitSignal extends NamedSignal {
    public static final OrbitSignal INSTANCE = new OrbitSignal();

    public OrbitSignal() {
        super("CHEERIOS_ORBIT");
    }
}
