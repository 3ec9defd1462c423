package com.belrorix.camerakit.internal;

/**
 * Message holding a repeated field 1 of x62 entries, appended to on each parse and written after
 * the base fields.
 */
public final class b02 extends r03 {
    public x62[] c = x62.f();

    public b02() {
        this.b = null;
        this.a = -1;
    }

    @Override
    public final int a() {
        // Null slots in the array are skipped, so they add nothing to the size and are never
        // written.
        int size = super.a();
        if (c != null && c.length > 0) {
            for (int i = 0; i < c.length; i++) {
                x62 element = c[i];
                if (element != null) {
                    size += t35.f(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public final r03 b(g03 input) throws kw2 {
        while (true) {
            int tag = input.p();
            if (tag == 0) {
                break;
            }

            if (tag == 10) {
                // Counts how many consecutive tag-10 entries follow, so the array grows once per
                // run rather than per element.
                int arrayLength = sx5.a(input, 10);
                x62[] newArray = new x62[(c == null ? 0 : c.length) + arrayLength];
                x62[] items = this.c;
                int i = items == null ? 0 : items.length;
                if (i != 0) {
                    System.arraycopy(items, 0, newArray, 0, i);
                }
                // Every entry but the last is followed by reading the next tag; the final entry's
                // following tag is read at the top of the outer loop.
                while (i < newArray.length - 1) {
                    input.c(newArray[i] = new x62());
                    input.p();
                    i++;
                }
                input.c(newArray[i] = new x62());
                this.c = newArray;
            } else if (!d(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void c(t35 out) {
        // Field 1 entries are written before the base class output.
        if (c != null && c.length > 0) {
            for (int i = 0; i < c.length; i++) {
                x62 element = c[i];
                if (element != null) {
                    out.s(1, element);
                }
            }
        }
        super.c(out);
    }
}
