package com.valsafen.android.api;

/**
 * Thrown when a destroyed player view is used.
 */
public class ValsaFenDestroyedException extends RuntimeException {}
