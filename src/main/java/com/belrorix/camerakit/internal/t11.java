/*
 * Composite q33 over a list of children: b calls b on each child in list order and bundles the
 * returned Disposables into one bm1, while a passes this composite to si2.a.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;

public final class t11 implements q33 {
    public final ArrayList a;

    public t11(ArrayList children) {
        a = children;
    }

    @Override
    public final Observable a() {
        return si2.a(this);
    }

    @Override
    public final Disposable b() {
        ArrayList children = this.a;
        ArrayList disposables = new ArrayList<>(children.size());
        for (q33 child : (ArrayList<q33>) children) {
            disposables.add(child.b());
        }
        return new bm1(disposables);
    }
}
