package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class t11 implements q33 {
    public final ArrayList a;

    public t11(ArrayList children) {
        a = children;
    }

    @Override
    public final uh4 a() {
        return si2.a(this);
    }

    @Override
    public final xd0 b() {
        ArrayList children = this.a;
        ArrayList disposables = new ArrayList<>(children.size());
        for (q33 child : (ArrayList<q33>) children) {
            disposables.add(child.b());
        }
        return new bm1(disposables);
    }
}
