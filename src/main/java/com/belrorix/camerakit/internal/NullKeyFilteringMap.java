/*
 * Map view that hides the delegate's null-key entry from lookups, size, emptiness, key and entry
 * views, and equality. Writes, clear, values and toString go straight to the delegate and still
 * see or touch that entry.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyFilteringMap implements Map {
  public final Map delegate;

  public NullKeyFilteringMap(Map delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void clear() {
    this.delegate.clear();
  }

  @Override
  public final boolean containsKey(Object key) {
    return key != null && this.delegate.containsKey(key);
  }

  @Override
  public final boolean containsValue(Object obj) {
    // Scans the filtered entry set, so a value stored only under the null key is not found. A null
    // target matches null values, and any other target is compared with equals.
    Iterator iterator = entrySet().iterator();
    if (obj == null) {
      while (iterator.hasNext()) {
        if (((Map.Entry) iterator.next()).getValue() == null) {
          return true;
        }
      }
    } else {
      while (iterator.hasNext()) {
        if (obj.equals(((Map.Entry) iterator.next()).getValue())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final Set entrySet() {
    // Guava's Sets.filter returns a live view, so later changes to the delegate show through, and
    // null-key entries are skipped while iterating.
    return Sets.filter(this.delegate.entrySet(), new Predicate() {
      @Override
      public final boolean apply(Object element) {
        return ((Map.Entry) element).getKey() != null;
      }
    });
  }

  @Override
  public final boolean equals(Object object) {
    return object != null && (object == this || object instanceof Map && entrySet().equals(((Map) object).entrySet()));
  }

  @Override
  public final Object get(Object key) {
    // The result is cast to List, so values in the delegate must be lists or null; any other type
    // fails with ClassCastException.
    return key == null ? null : (List) delegate.get(key);
  }

  @Override
  public final int hashCode() {
    return entrySet().hashCode();
  }

  @Override
  public final boolean isEmpty() {
    // A delegate whose only entry is under the null key counts as empty, in line with size()
    // returning 0 for it.
    return this.delegate.isEmpty()
      || this.delegate.size() == 1 && this.delegate.containsKey(null);
  }

  @Override
  public final Set keySet() {
    return Sets.filter(this.delegate.keySet(), new Predicate() {
      @Override
      public final boolean apply(Object element) {
        return ((String) element) != null;
      }
    });
  }

  @Override
  public final Object put(Object key, Object value) {
    return this.delegate.put(key, value);
  }

  @Override
  public final void putAll(Map map) {
    this.delegate.putAll(map);
  }

  @Override
  public final Object remove(Object key) {
    return this.delegate.remove(key);
  }

  @Override
  public final int size() {
    // Example: delegate keys {null, "a", "b"} give 3 - 1 = 2.
    return this.delegate.size() - (this.delegate.containsKey(null) ? 1 : 0);
  }

  @Override
  public final String toString() {
    return this.delegate.toString();
  }

  @Override
  public final Collection values() {
    return this.delegate.values();
  }

}
