/*
 * Value wrapping a content URI that is validated at construction. Equality, hash and string form
 * depend only on that URI.
 */
package com.belrorix.camerakit.internal;

public final class FromContentUri extends AbstractValue {

    public final ContentUri uri;

    public FromContentUri(ContentUri uri) {
        super();
        Preconditions2.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        // If validation throws, the constructor fails and no instance is returned.
        UriChecks.validate(uri.value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FromContentUri)) {
            return false;
        }
        FromContentUri other = (FromContentUri)o;
        // Two instances with equal URIs are equal even when they are distinct objects, and their
        // hash codes match through the URI hash.
        if (!Preconditions2.areEqual(this.uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FromContentUri(uri=");
        sb.append(this.uri);
        sb.append(')');
        return sb.toString();
    }
}
