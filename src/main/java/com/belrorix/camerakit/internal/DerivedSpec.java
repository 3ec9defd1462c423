/*
 * Abstract BaseSpec subtype that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class DerivedSpec extends BaseSpec {}
