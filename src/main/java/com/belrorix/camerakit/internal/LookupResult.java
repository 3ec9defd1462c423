package com.belrorix.camerakit.internal;

/**
 * The result of a lens lookup: a value ({@link LookupValue}), a lens by its id ({@link b32}) or nothing.
 */
public abstract class LookupResult {
}
