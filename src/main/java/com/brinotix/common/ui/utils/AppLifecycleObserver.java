/*
 * Declares an empty final class with no members or behaviour.
 */
package com.brinotix.common.ui.utils;

public final class AppLifecycleObserver {}
