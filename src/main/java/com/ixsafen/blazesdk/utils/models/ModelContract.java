/*
 * Empty interface that declares no methods.
 */
package com.ixsafen.blazesdk.utils.models;

public interface ModelContract {}
