/*
 * Declares an empty final class with no fields or methods.
 */
package com.brinotix.common.framework.resolver;

public final class ResolverTypeO {
}
