/*
 * Three kinds of type-parameter variance: invariant, in and out.
 */
package com.belrorix.camerakit.internal;

public enum Variance {
    INVARIANT,
    IN,
    OUT
}
