package com.ixsafen.blazesdk.interactions;

/**
 * Interface for interacting with interactions status stored in the local database.
 */
public interface InteractionDao {}
