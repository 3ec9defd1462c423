/*
 * IllegalStateException subtype that adds no message, fields or constructors.
 */
package com.belrorix.camerakit.internal;

public final class StateException extends IllegalStateException {}
