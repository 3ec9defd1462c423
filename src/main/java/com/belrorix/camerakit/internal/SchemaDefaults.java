package com.belrorix.camerakit.internal;

/**
 * Holds a shared default field descriptor.
 */
public abstract class SchemaDefaults {
    public static final FieldDescriptor defaultInt32Field = new FieldDescriptor(FieldType.INT32, 0, FieldType.STRING, "");
}
