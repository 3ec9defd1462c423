package com.belrorix.camerakit.internal;

/**
 * Base of the result holders (NoneHolder: no result).
 */
public abstract class ResultHolder {
}
