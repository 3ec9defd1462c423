/*
 * Declares a final class with no members beyond the implicit constructor.
 */
package com.android.media.utilities;

public final class MediaUtils {}
