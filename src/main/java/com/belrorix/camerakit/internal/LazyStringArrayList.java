/*
 * List of strings whose raw elements may be String, m24 or byte[]. get decodes a raw element to
 * String and writes the String back in place only when rn2.a.c returns 0 for its bytes, so later
 * reads skip decoding. remove and set decode the old element for their return value without
 * storing it. add, clear, remove, w and addAll call a() first and bump modCount. set calls a() but
 * leaves modCount alone.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends nb1 implements MessageList, RandomAccess {

    static {
        new LazyStringArrayList(10).a = false;
    }

    public final ArrayList list;

    public LazyStringArrayList(ArrayList arrayList) {
        this.list = arrayList;
    }

    public LazyStringArrayList(int i) {
        super();
        this.list = new ArrayList(i);
    }

    public final void add(int i, Object obj) {
        String str = (String) obj;
        a();
        this.list.add(i, str);
        this.modCount++;
    }

    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    @Override
    public final MessageList b() {
        if (this.a) {
            // When a is true, callers get an me4 around this list instead of the list itself.
            return new me4(this);
        }
        return this;
    }

    public final void clear() {
        a();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final List f() {
        // Unmodifiable view of the raw elements, so it can hold m24 and byte[] entries, not only
        // Strings.
        return Collections.unmodifiableList(this.list);
    }

    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof m24) {
            m24 byteString = (m24) obj;
            byteString.getClass();
            // An empty m24 decodes to "" without calling c.
            String str = byteString.size() == 0 ? "" : byteString.c(mm5.a);
            q63 literal = (q63) byteString;
            // The checked range runs from offset to offset + size in literal.d; for example,
            // offset 4 and size 6 check bytes 4 to 9.
            int offset = literal.h();
            if (rn2.a.c(literal.d, offset, literal.size() + offset) == 0) {
                this.list.set(i, str);
            }
            return str;
        }
        byte[] bytes = (byte[]) obj;
        String str = mm5.a(bytes);
        if (rn2.a.c(bytes, 0, bytes.length) == 0) {
            this.list.set(i, str);
        }
        return str;
    }

    public final Object remove(int i) {
        a();
        String str;
        Object remove = this.list.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof m24) {
            m24 byteString = (m24) remove;
            byteString.getClass();
            str = byteString.size() == 0 ? "" : byteString.c(mm5.a);
        } else {
            str = mm5.a((byte[]) remove);
        }
        return str;
    }

    public final Object set(int i, Object obj) {
        String str = (String) obj;
        a();
        Object obj2 = this.list.set(i, str);
        String str2;
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof m24) {
            m24 byteString = (m24) obj2;
            byteString.getClass();
            str2 = byteString.size() == 0 ? "" : byteString.c(mm5.a);
        } else {
            str2 = mm5.a((byte[]) obj2);
        }
        return str2;
    }

    public final int size() {
        return this.list.size();
    }

    @Override
    public final void w(m24 e) {
        a();
        this.list.add(e);
        this.modCount++;
    }

    @Override
    public final jc5 f(int i) {
        // Copy with capacity i, which must be at least the current size: with 3 elements, f(5)
        // returns a new list holding the same 3, while f(2) throws IllegalArgumentException.
        if (i >= this.list.size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    public final boolean addAll(int i, Collection collection) {
        a();
        if (collection instanceof MessageList) {
            // A MessageList is unwrapped to its raw view, so its m24 or byte[] elements are copied
            // as they are, undecoded.
            collection = ((MessageList) collection).f();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final Object b(int i) {
        // Returns the raw element with no decoding or write-back.
        return this.list.get(i);
    }
}
