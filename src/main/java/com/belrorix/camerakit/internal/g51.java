package com.belrorix.camerakit.internal;

public final class g51 extends ff2 implements qz3 {
    public static final g51 b = new g51();

    public g51() {
        super(2);
    }

    @Override // com.belrorix.camerakit.internal.qz3
    public final Object c(Object previous, Object next) {
        o81 previousState = (o81) previous;
        o81 nextState = (o81) next;
        oe0.j(previousState, "previous");
        oe0.j(nextState, "next");
        boolean redundant;
        // Only two z20 states can be redundant; any other pair of states always counts as a
        // change.
        if (previousState instanceof z20 && nextState instanceof z20) {
            hd0 lensId = ((z20) previousState).a;
            z20 nextLens = (z20) nextState;
            // Same lens id with the next flag b unset means the next state repeats the previous
            // one.
            if (oe0.f(lensId, nextLens.a) && !nextLens.b) {
                redundant = true;
            } else {
                redundant = false;
            }
        } else {
            redundant = false;
        }
        return redundant;
    }
}
