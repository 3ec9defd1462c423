/*
 * Holds a view, its view stub, a listener set and one Consumer per lens event type. Each Consumer
 * starts as a reference to a static method with an empty body, so events can be handed on before a
 * real handler is assigned, without null checks.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.LinkedHashSet;

public final class LensesViewHolder {
    public Consumer cListener = (Consumer<LensesComponent.c.a_2>) LensesViewHolder::ignoreC;
    public Consumer dListener = (Consumer<LensesComponent.d.a_2>) LensesViewHolder::ignoreD;
    public Consumer fListener = (Consumer<LensesComponent.f.a_2>) LensesViewHolder::ignoreF;
    public Consumer gListener = (Consumer<LensesComponent.g.a_2>) LensesViewHolder::ignoreG;
    public Consumer hListener = (Consumer<LensesComponent.h.a_2>) LensesViewHolder::ignoreH;
    public Consumer iListener = (Consumer<LensesComponent.i.a_2>) LensesViewHolder::ignoreI;
    /**
     * LinkedHashSet keeps listeners in insertion order and ignores a listener that is added twice.
     */
    public final LinkedHashSet listeners = new LinkedHashSet<>();
    public Consumer processorListener = (Consumer<LensesComponent.Processor.a_2>) LensesViewHolder::ignoreProcessor;
    /**
     * view and viewStub start as null, and nothing in this class assigns them.
     */
    public View view;
    public ViewStub viewStub;

    /**
     * Empty bodies: any event that reaches a default Consumer is silently dropped.
     */
    public static final void ignoreC(LensesComponent.c.a_2 event) {}

    public static final void ignoreD(LensesComponent.d.a_2 event) {}

    public static final void ignoreF(LensesComponent.f.a_2 event) {}

    public static final void ignoreG(LensesComponent.g.a_2 event) {}

    public static final void ignoreH(LensesComponent.h.a_2 event) {}

    public static final void ignoreI(LensesComponent.i.a_2 event) {}

    public static final void ignoreProcessor(LensesComponent.Processor.a_2 event) {}
}
