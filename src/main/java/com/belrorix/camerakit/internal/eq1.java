/*
 * Exposes one shared instance, a; the class has no fields.
 */
package com.belrorix.camerakit.internal;

/**
 * A stateless shared instance.
 */
public final class eq1 {
    public static final eq1 a = new eq1();
}
