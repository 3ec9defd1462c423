/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.brinotix.games.app;

public final class PlaceholderR {
}
