package com.belrorix.camerakit.internal;

/**
 * Combines the lens layout stream with the screen-zone stream. s32 wraps the factories, and the
 * lens repository wrapper is shared by both paths.
 */
public final class b16 implements q33 {

    public final lg5 a;
    public final lg1 b;
    public final lo0 c;
    public final lg1 d;

    public b16(jt2 lensesRepository, uh4 firstObservable, uh4 secondObservable, gy lensLayoutHolderObservableSource) {
        this.a = new lg5(lensesRepository);
        lo0 secondObservableFactory = new lo0(secondObservable);
        x33 layoutFactory = new x33(this.a, secondObservableFactory);
        this.b = new s32(layoutFactory);
        this.c = new lo0(firstObservable);
        rq5 repositoryFactory = new rq5(lensesRepository);
        np3 mappedFactory = new np3(repositoryFactory);
        s32 cachedFactory = new s32(mappedFactory);
        lo0 holderFactory = new lo0(lensLayoutHolderObservableSource);
        ee3 screenInfoFactory = new ee3(this.a, this.c, cachedFactory, holderFactory);
        this.d = new s32(screenInfoFactory);
    }

    @Override
    public final uh4 a() {
        // Each call builds a fresh stream, but every call draws on the same factories.
        md layout = (md) this.b.get();
        uh4 lensLayoutObservable = (uh4) layout.c.getValue();
        q33 screenInfoProvider = (q33) this.d.get();
        uh4 screenZonesObservable = screenInfoProvider.a();
        return uh4.y(lensLayoutObservable, screenZonesObservable);
    }

    @Override
    public final xd0 b() {
        // Subscribes with fixed handlers from ln4 and returns the disposable.
        return a().j(ln4.d, ln4.e, ln4.c);
    }
}
