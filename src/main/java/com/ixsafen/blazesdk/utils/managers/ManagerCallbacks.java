/*
 * Empty marker interface that declares no methods.
 */
package com.ixsafen.blazesdk.utils.managers;

public interface ManagerCallbacks {}
