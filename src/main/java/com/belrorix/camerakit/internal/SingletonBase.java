package com.belrorix.camerakit.internal;

/**
 * Base of the singletons (DefaultSingleton).
 */
public abstract class SingletonBase {
}
