/*
 * Observable transformer that maps each upstream item through a LensCoreMapper built from this
 * transformer, which holds a filter applicator and a preset processor. Both collaborators are
 * required at construction. equals, hashCode and toString are defined over that pair, so two
 * transformers built from equal collaborators compare equal.
 */
package com.belrorix.camerakit.internal;

public final class DelegateLensCoreTransformer implements ObservableTransformer {
    public final FilterApplicatorTransformer filterApplicatorTransformer;
    public final PresetProcessorTransformer presetProcessorTransformer;

    public DelegateLensCoreTransformer(FilterApplicatorTransformer filterApplicatorTransformer2, PresetProcessorTransformer presetProcessorTransformer2) {
        // Failing fast here lets hashCode and the mapper dereference both fields without further
        // null checks.
        Preconditions2.checkNotNull(filterApplicatorTransformer2, "filterApplicatorTransformer");
        Preconditions2.checkNotNull(presetProcessorTransformer2, "presetProcessorTransformer");
        this.filterApplicatorTransformer = filterApplicatorTransformer2;
        this.presetProcessorTransformer = presetProcessorTransformer2;
    }

    @Override
    public final ObservableSource transform(Observable upstream) {
        Preconditions2.checkNotNull(upstream, "upstream");
        // Each transform call creates one mapper and hands it this whole instance, so the mapper
        // reaches both collaborators through a single reference.
        return upstream.map(new LensCoreMapper(this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelegateLensCoreTransformer)) {
            return false;
        }
        DelegateLensCoreTransformer delegateLensCoreTransformer = (DelegateLensCoreTransformer) obj;
        if (!Preconditions2.equal(this.filterApplicatorTransformer, delegateLensCoreTransformer.filterApplicatorTransformer) || !Preconditions2.equal(this.presetProcessorTransformer, delegateLensCoreTransformer.presetProcessorTransformer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields that equals compares, using the 31 multiplier; e.g. field hashes
        // 2 and 5 give 2*31+5 = 67.
        return (this.filterApplicatorTransformer.hashCode() * 31) + this.presetProcessorTransformer.hashCode();
    }

    @Override
    public final String toString() {
        return "DelegateLensCoreObservableTransformer(filterApplicatorTransformer=" + this.filterApplicatorTransformer + ", presetProcessorTransformer=" + this.presetProcessorTransformer + ")";
    }
}
