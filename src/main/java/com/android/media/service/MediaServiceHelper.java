/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package com.android.media.service;

public final class MediaServiceHelper {}
