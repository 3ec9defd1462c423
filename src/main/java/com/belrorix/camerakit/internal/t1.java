package com.belrorix.camerakit.internal;

public interface t1 {
    void c(Throwable error);

    void f(Object value);

    void g(xd0 disposable);
}
