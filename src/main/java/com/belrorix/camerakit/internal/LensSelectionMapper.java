package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps a pair of current Lens status and incoming command to the next Lens status; commands other
 * than select and clear leave the status as it is.
 */
public final class LensSelectionMapper implements Mapper {

    public final LensSelector selector;

    /**
     * Constructs a new LensSelectionMapper with the provided LensSelector.
     *
     * @param selector the Lens selector.
     */
    public LensSelectionMapper(LensSelector selector) {
        this.selector = selector;
    }

    /**
     * Applies Lens selection logic based on the current Lens status and the incoming command.
     * <p>
     * If the request is a {@link SelectLensRequest}, the method processes the command as follows:
     * <ul>
     *     <li>Attempts to cast the current Lens status as a {@link
     *     LensesComponent.d.h.c.b}, which represents a list of Lenses with an associated selected index.</li>
     *     <li>If successful, takes the Lens at the current index, if that index is within the list.</li>
     *     <li>Returns a new {@link LensesComponent.d.h.c.b} containing only the list entries that are that Lens,
     *     with index 0.</li>
     *     <li>If the Lens status is not a valid {@link LensesComponent.d.h.c.b}, returns {@link LensesComponent.d.h
     *     .c.a_2}.</li>
     * </ul>
     * <p>
     * If the request is a {@link ClearLensRequest}, returns {@link LensesComponent.d.h.c.a_2} to indicate no Lens
     * is selected.
     * <p>
     * For all other command types, the input current Lens status is returned unchanged.
     *
     * @param t a {@link Pair} containing:
     *          <ul>
     *              <li>the current {@link LensesComponent.d.h.c}</li>
     *              <li>the incoming {@link BaseRequest}</li>
     *          </ul>
     * @return the resulting {@link LensesComponent.d.h.c} after applying the selection logic.
     */
    @Override
    public final Object apply(Object t) {
        Pair pair = (Pair) t;
        LensesComponent.d.h.c status = (LensesComponent.d.h.c) pair.getFirst();
        BaseRequest command = (BaseRequest) pair.getSecond();
        if (command instanceof SelectLensRequest) {
            LensesComponent.d.h.c.b listStatus = status instanceof LensesComponent.d.h.c.b ? (LensesComponent.d.h.c.b) status : null;
            if (listStatus != null) {
                List<LensesComponent.d.h.b> lenses = listStatus.items();
                int index = listStatus.selectedIndex();
                LensesComponent.d.h.b selected = null;
                // An index that is negative or past the end leaves selected null, and since the
                // list is compared by identity the result is then an empty list.
                if (index >= 0 && lenses.size() > index) {
                    selected = lenses.get(index);
                }
                // Every entry identical to the selected Lens is kept, so a Lens listed twice by
                // reference appears twice in the result.
                ArrayList selectedLenses = new ArrayList<>();
                Iterator<LensesComponent.d.h.b> iterator = lenses.iterator();
                while (iterator.hasNext()) {
                    LensesComponent.d.h.b lens = iterator.next();
                    if (lens == selected) {
                        selectedLenses.add(lens);
                    }
                }
                // The rebuilt status always has index 0, whatever the incoming index was.
                status = new LensesComponent.d.h.c.b(selectedLenses, 0, false);
            } else {
                status = LensesComponent.d.h.c.a_2.a;
            }
        } else if (command instanceof ClearLensRequest) {
            status = LensesComponent.d.h.c.a_2.a;
        }
        return status;
    }
}
