package com.ixsafen.blazesdk.interactions;

import com.google.common.reflect.TypeToken;

/**
 * Type token used to capture a generic type at runtime.
 */
public final class InteractionTypeToken extends TypeToken {}
