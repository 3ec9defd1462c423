/*
 * Empty annotation retained at runtime, so reflection can detect it.
 */
package com.ixsafen.blazesdk.networking.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BlazeRuntimeAnnotation {}
