/*
 * Maps a Kotlin class reference to its Java class and replaces primitive types with their boxed
 * wrappers. For example, int becomes Integer and void becomes Void.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class PrimitiveClassKt {
    public static final Class toWrapperClass(KClass type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // The cast needs the KClass to be a ClassBasedDeclarationContainer.
        Class a = ((ClassBasedDeclarationContainer) type).getJClass();
        // Reference types are returned unchanged.
        if (!a.isPrimitive()) {
            return a;
        }
        switch (a.getName()) {
            case "void":
                return Void.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "long":
                return Long.class;
            case "float":
                return Float.class;
            case "double":
                return Double.class;
            case "boolean":
                return Boolean.class;
            default:
                return a;
        }
    }
}
