/*
 * Maps a Lens to whatever the repository's resolver returns for it. Input that is not a Lens fails
 * the cast with ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class LensResolver implements Mapper {
    public final LensRepository lensRepository;

    public LensResolver(final LensRepository lensRepository) {
        super();
        this.lensRepository = lensRepository;
    }

    @Override
    public final Object apply(final Object o) {
        final Lens lens = (Lens)o;
        NullChecks.checkParameterIsNotNull(lens, "lens");
        return this.lensRepository.resolver.resolve(lens);
    }
}
