package com.belrorix.camerakit.internal;

/**
 * Base of stateless shared instances such as {@link g5}.
 */
public abstract class uf {
}
