/*
 * SCALAR holds one value; the others hold many, in a list, packed, or keyed.
 */
package com.belrorix.camerakit.internal;

/**
 * How a message field holds its values (protobuf's field collection kinds).
 */
public enum FieldContainerType {
    SCALAR,
    VECTOR,
    PACKED_VECTOR,
    MAP
}
