package com.brinotix.games.app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import hilt_aggregated_deps.a1;
import hilt_aggregated_deps.a2;
import hilt_aggregated_deps.a3;
import hilt_aggregated_deps.a4;
import hilt_aggregated_deps.b1;
import hilt_aggregated_deps.b2;
import hilt_aggregated_deps.b3;
import hilt_aggregated_deps.b4;
import hilt_aggregated_deps.c1;
import hilt_aggregated_deps.c2;
import hilt_aggregated_deps.c3;
import hilt_aggregated_deps.c4;
import hilt_aggregated_deps.d0;
import hilt_aggregated_deps.d1;
import hilt_aggregated_deps.d2;
import hilt_aggregated_deps.d3;
import hilt_aggregated_deps.d4;
import hilt_aggregated_deps.e0;
import hilt_aggregated_deps.e1;
import hilt_aggregated_deps.e2;
import hilt_aggregated_deps.e3;
import hilt_aggregated_deps.e4;
import hilt_aggregated_deps.f0;
import hilt_aggregated_deps.f1;
import hilt_aggregated_deps.f2;
import hilt_aggregated_deps.f3;
import hilt_aggregated_deps.f4;
import hilt_aggregated_deps.g0;
import hilt_aggregated_deps.g1;
import hilt_aggregated_deps.g2;
import hilt_aggregated_deps.g3;
import hilt_aggregated_deps.g4;
import hilt_aggregated_deps.h0;
import hilt_aggregated_deps.h1;
import hilt_aggregated_deps.h2;
import hilt_aggregated_deps.h3;
import hilt_aggregated_deps.h4;
import hilt_aggregated_deps.i0;
import hilt_aggregated_deps.i1;
import hilt_aggregated_deps.i2;
import hilt_aggregated_deps.i3;
import hilt_aggregated_deps.i4;
import hilt_aggregated_deps.j0;
import hilt_aggregated_deps.j1;
import hilt_aggregated_deps.j2;
import hilt_aggregated_deps.j3;
import hilt_aggregated_deps.j4;
import hilt_aggregated_deps.k0;
import hilt_aggregated_deps.k1;
import hilt_aggregated_deps.k2;
import hilt_aggregated_deps.k3;
import hilt_aggregated_deps.k4;
import hilt_aggregated_deps.l0;
import hilt_aggregated_deps.l1;
import hilt_aggregated_deps.l2;
import hilt_aggregated_deps.l3;
import hilt_aggregated_deps.l4;
import hilt_aggregated_deps.m1;
import hilt_aggregated_deps.m2;
import hilt_aggregated_deps.m3;
import hilt_aggregated_deps.m4;
import hilt_aggregated_deps.n1;
import hilt_aggregated_deps.n2;
import hilt_aggregated_deps.n3;
import hilt_aggregated_deps.n4;
import hilt_aggregated_deps.o1;
import hilt_aggregated_deps.o2;
import hilt_aggregated_deps.o3;
import hilt_aggregated_deps.o4;
import hilt_aggregated_deps.p1;
import hilt_aggregated_deps.p2;
import hilt_aggregated_deps.p3;
import hilt_aggregated_deps.q1;
import hilt_aggregated_deps.q2;
import hilt_aggregated_deps.q3;
import hilt_aggregated_deps.r1;
import hilt_aggregated_deps.r2;
import hilt_aggregated_deps.r3;
import hilt_aggregated_deps.s1;
import hilt_aggregated_deps.s2;
import hilt_aggregated_deps.s3;
import hilt_aggregated_deps.t;
import hilt_aggregated_deps.t1;
import hilt_aggregated_deps.t2;
import hilt_aggregated_deps.t3;
import hilt_aggregated_deps.u0;
import hilt_aggregated_deps.u1;
import hilt_aggregated_deps.u2;
import hilt_aggregated_deps.u3;
import hilt_aggregated_deps.v0;
import hilt_aggregated_deps.v1;
import hilt_aggregated_deps.v2;
import hilt_aggregated_deps.v3;
import hilt_aggregated_deps.w0;
import hilt_aggregated_deps.w1;
import hilt_aggregated_deps.w2;
import hilt_aggregated_deps.w3;
import hilt_aggregated_deps.x0;
import hilt_aggregated_deps.x1;
import hilt_aggregated_deps.x2;
import hilt_aggregated_deps.x3;
import hilt_aggregated_deps.y0;
import hilt_aggregated_deps.y1;
import hilt_aggregated_deps.y2;
import hilt_aggregated_deps.y3;
import hilt_aggregated_deps.z;
import hilt_aggregated_deps.z0;
import hilt_aggregated_deps.z1;
import hilt_aggregated_deps.z2;
import hilt_aggregated_deps.z3;

// Lists every aggregated Hilt dependency that makes up the app's component tree.
@ComponentTreeDeps(aggregatedDeps = {hilt_aggregated_deps.a_2.class,
    hilt_aggregated_deps.b.class, hilt_aggregated_deps.c.class, hilt_aggregated_deps.d.class,
    hilt_aggregated_deps.e.class, hilt_aggregated_deps.f.class, hilt_aggregated_deps.g.class,
    hilt_aggregated_deps.h.class, hilt_aggregated_deps.i.class, hilt_aggregated_deps.j.class,
    hilt_aggregated_deps.k.class, hilt_aggregated_deps.l.class, hilt_aggregated_deps.m.class,
    hilt_aggregated_deps.n.class, hilt_aggregated_deps.o.class, hilt_aggregated_deps.p.class,
    hilt_aggregated_deps.q.class, hilt_aggregated_deps.r.class, hilt_aggregated_deps.s.class, t.class,
    hilt_aggregated_deps.u.class, hilt_aggregated_deps.v.class, hilt_aggregated_deps.w.class,
    hilt_aggregated_deps.x.class, hilt_aggregated_deps.y.class, z.class, hilt_aggregated_deps.a0.class,
    hilt_aggregated_deps.b0.class, hilt_aggregated_deps.c0.class, d0.class, e0.class, f0.class, g0.class, h0.class,
    i0.class, j0.class, k0.class, l0.class, hilt_aggregated_deps.m0.class, hilt_aggregated_deps.n0.class,
    hilt_aggregated_deps.o0.class, hilt_aggregated_deps.p0.class, hilt_aggregated_deps.q0.class,
    hilt_aggregated_deps.r0.class, hilt_aggregated_deps.s0.class, hilt_aggregated_deps.t0.class, u0.class, v0.class,
    w0.class, x0.class, y0.class, z0.class, a1.class, b1.class, c1.class, d1.class, e1.class, f1.class, g1.class,
    h1.class, i1.class, j1.class, k1.class, l1.class, m1.class, n1.class, o1.class, p1.class, q1.class, r1.class,
    s1.class, t1.class, u1.class, v1.class, w1.class, x1.class, y1.class, z1.class, a2.class, b2.class, c2.class,
    d2.class, e2.class, f2.class, g2.class, h2.class, i2.class, j2.class, k2.class, l2.class, m2.class, n2.class,
    o2.class, p2.class, q2.class, r2.class, s2.class, t2.class, u2.class, v2.class, w2.class, x2.class, y2.class,
    z2.class, a3.class, b3.class, c3.class, d3.class, e3.class, f3.class, g3.class, h3.class, i3.class, j3.class,
    k3.class, l3.class, m3.class, n3.class, o3.class, p3.class, q3.class, r3.class, s3.class, t3.class, u3.class,
    v3.class, w3.class, x3.class, y3.class, z3.class, a4.class, b4.class, c4.class, d4.class, e4.class, f4.class,
    g4.class, h4.class, i4.class, j4.class, k4.class, l4.class, m4.class, n4.class, o4.class}, defineComponentDeps = {dagger.hilt.processor.internal.definecomponent.codegen.a_2.class,
    dagger.hilt.processor.internal.definecomponent.codegen.b.class,
    dagger.hilt.processor.internal.definecomponent.codegen.c.class,
    dagger.hilt.processor.internal.definecomponent.codegen.d.class,
    dagger.hilt.processor.internal.definecomponent.codegen.e.class,
    dagger.hilt.processor.internal.definecomponent.codegen.f.class,
    dagger.hilt.processor.internal.definecomponent.codegen.g.class,
    dagger.hilt.processor.internal.definecomponent.codegen.h.class,
    dagger.hilt.processor.internal.definecomponent.codegen.i.class,
    dagger.hilt.processor.internal.definecomponent.codegen.j.class,
    dagger.hilt.processor.internal.definecomponent.codegen.k.class,
    dagger.hilt.processor.internal.definecomponent.codegen.l.class,
    dagger.hilt.processor.internal.definecomponent.codegen.m.class,
    dagger.hilt.processor.internal.definecomponent.codegen.n.class,
    dagger.hilt.processor.internal.definecomponent.codegen.o.class}, rootDeps = dagger.hilt.internal.aggregatedroot.codegen.a_2.class)
public final class AppComponentTreeDeps {
}
