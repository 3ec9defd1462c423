/*
 * A two-argument scan step that compares the previous CarouselUseCaseScanResult with the next
 * CarouselUseCase. It produces a new result carrying the current use case, a lenses-changed flag,
 * a selection-changed flag and the current selected id. When either side is not a CarouselState,
 * both flags are set to true. Otherwise the selected ids are compared with equals and the lens
 * lists are compared pair by pair. Only EmptyCarouselState and SelectedCarouselState are accepted
 * as carousel states; any other CarouselState throws UnexpectedStateException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

// 获取CarouselUseCaseScanResult结果和当前CarouselUseCase作为参数的Function2接口实现类
public final class LensListDiffer extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every scan.
     */
    public static final LensListDiffer INSTANCE = new LensListDiffer();

    public LensListDiffer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CarouselUseCaseScanResult previousResult = (CarouselUseCaseScanResult) obj;
        CarouselUseCase current = (CarouselUseCase) obj2;
        Intrinsics.checkNotNullParameter(previousResult, "<name for destructuring parameter 0>");
        Intrinsics.checkNotNullParameter(current, "current");
        CarouselUseCase previous = previousResult.carouselUseCase;
        // With no carousel state on one side there is nothing to diff, so both changes are
        // reported. The selected id is taken from the current case, or NoSelection when that case
        // is not a SelectedCarouselState.
        if (!(previous instanceof CarouselState) || !(current instanceof CarouselState)) {
            // 如果上一个CarouselUseCase或当前CarouselUseCase不是CarouselState类型
            CarouselUseCaseScanResult carouselUseCaseScanResult = new CarouselUseCaseScanResult(current, true, true, current instanceof SelectedCarouselState ? ((SelectedCarouselState) current).getSelectedId() : NoSelection.value);
            return carouselUseCaseScanResult;
        }

        CarouselState carouselState = (CarouselState) previous;
        AssetState selectedLensId;
        // Empty carousels map to NoSelection. Going from empty to empty therefore compares equal,
        // while going from empty to a selected lens counts as a selection change.
        if (carouselState instanceof EmptyCarouselState) {
            selectedLensId = NoSelection.value;
        } else if (carouselState instanceof SelectedCarouselState) {
            selectedLensId = ((SelectedCarouselState) carouselState).getSelectedId();
        } else {
            throw new UnexpectedStateException();
        }
        CarouselState carouselState2 = (CarouselState) current;
        AssetState id;
        if (carouselState2 instanceof EmptyCarouselState) {
            id = NoSelection.value;
        } else if (carouselState2 instanceof SelectedCarouselState) {
            id = ((SelectedCarouselState) carouselState2).getSelectedId();
        } else {
            throw new UnexpectedStateException();
        }
        // Example: previous selected id A and current A gives false; previous empty and current
        // selected B gives true.
        boolean selectionChanged = !Intrinsics.areEqual(selectedLensId, id);
        List<Lens> items = (List<Lens>) carouselState.lenses.getValue();
        List<Lens> items2 = (List<Lens>) carouselState2.lenses.getValue();
        // Both lists are walked in lockstep, so order matters: the same lenses in a different
        // order count as changed.
        Iterator<Lens> previousIterator = items.iterator();
        Iterator<Lens> currentIterator = items2.iterator();
        // 两个列表长度相同且逐项的lensId、tag和镜头信息都相同时视为未变化
        boolean sameLenses;
        // Example: previous [a, b] against current [a]. The pair a matches and the loop continues.
        // Then previous still has b while current is exhausted, so the loop falls through to
        // sameLenses = false.
        while (true) {
            if (previousIterator.hasNext()) {
                if (currentIterator.hasNext()) {
                    Lens lens2 = previousIterator.next();
                    Lens lens = currentIterator.next();
                    if (Intrinsics.areEqual(lens2.lensId, lens.lensId)
                            && Intrinsics.areEqual(lens2.tag, lens.tag)
                            && lens2.getLensInfo().equals(lens.getLensInfo())) {
                        continue;
                    }
                }
            } else if (!currentIterator.hasNext()) {
                sameLenses = true;
                break;
            }
            sameLenses = false;
            break;
        }
        boolean lensesChanged = !sameLenses;
        AssetState currentId;
        // Yields the same value as id above; this copy becomes the result's selected id.
        if (carouselState2 instanceof EmptyCarouselState) {
            currentId = NoSelection.value;
        } else if (carouselState2 instanceof SelectedCarouselState) {
            currentId = ((SelectedCarouselState) carouselState2).getSelectedId();
        } else {
            throw new UnexpectedStateException();
        }
        CarouselUseCaseScanResult carouselUseCaseScanResult2 = new CarouselUseCaseScanResult(current, lensesChanged, selectionChanged, currentId);
        return carouselUseCaseScanResult2;
    }
}
