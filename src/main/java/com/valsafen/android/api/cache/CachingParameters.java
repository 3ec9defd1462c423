package com.valsafen.android.api.cache;

/**
 * How much of a source a caching task stores.
 */
public class CachingParameters {}
