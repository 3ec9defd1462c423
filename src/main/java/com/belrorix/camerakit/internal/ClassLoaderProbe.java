/*
 * Caches ClassLoaderUtils.isAppClassLoader for this class's own loader when the class initializes.
 */
package com.belrorix.camerakit.internal;

public final class ClassLoaderProbe extends ProbeBase {

    public static final boolean isAppClassLoader = ClassLoaderUtils.isAppClassLoader(ClassLoaderProbe.class.getClassLoader());
}
