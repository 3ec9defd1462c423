/*
 * Wires factories for two observables and exposes them combined. One lg5 built from the lenses
 * repository is shared by the layout chain in b and the screen-info chain in d. a() gets both
 * through their providers and combines the layout's held Observable with the screen-info
 * provider's a() via Observable.y. b() subscribes to that result with ln4's three callbacks and
 * returns the Disposable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

public final class b16 implements q33 {

    public final lg5 a;
    public final Provider b;
    public final ValueHolder c;
    public final Provider d;

    public b16(jt2 lensesRepository, Observable firstObservable, Observable secondObservable, Function1 lensLayoutHolderObservableSource) {
        this.a = new lg5(lensesRepository);
        ValueHolder secondObservableFactory = new ValueHolder(secondObservable);
        x33 layoutFactory = new x33(this.a, secondObservableFactory);
        this.b = new s32(layoutFactory);
        // firstObservable feeds only the screen-info chain, while secondObservable feeds only the
        // layout chain.
        this.c = new ValueHolder(firstObservable);
        rq5 repositoryFactory = new rq5(lensesRepository);
        np3 mappedFactory = new np3(repositoryFactory);
        s32 cachedFactory = new s32(mappedFactory);
        ValueHolder holderFactory = new ValueHolder(lensLayoutHolderObservableSource);
        ee3 screenInfoFactory = new ee3(this.a, this.c, cachedFactory, holderFactory);
        this.d = new s32(screenInfoFactory);
    }

    @Override
    public final Observable a() {
        md layout = (md) this.b.get();
        Observable lensLayoutObservable = (Observable) layout.c.getValue();
        q33 screenInfoProvider = (q33) this.d.get();
        Observable screenZonesObservable = screenInfoProvider.a();
        return Observable.y(lensLayoutObservable, screenZonesObservable);
    }

    @Override
    public final Disposable b() {
        return a().j(ln4.d, ln4.e, ln4.c);
    }
}
