/*
 * Supplies new LinkModelMapper objects, which take no constructor arguments. Callers obtain one
 * shared factory through getInstance, and its get() simply delegates to newInstance. The factory
 * has no fields, while each returned mapper is a separate object. AthleteItemMapper and
 * EntityItemMapper both take a LinkModelMapper, so if both are wired to this factory it may be
 * reached more than once for one entity mapper.
 */
package com.android.coreui.mappernew;

/**
 * Supplies LinkModelMapper, which has no dependencies. That is why this factory holds no state and
 * is shared as one instance.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class LinkModelMapper_Factory implements dagger.internal.Factory<LinkModelMapper> {
    /**
     * Always returns the same factory object, but get() still makes a new LinkModelMapper each
     * time.
     */
    public static LinkModelMapper_Factory getInstance() {
        return LinkModelMapper_Factory.InstanceHolder.getInstance();
    }

    /**
     * Direct no-argument construction, usable without the factory.
     */
    public static LinkModelMapper newInstance() {
        return new LinkModelMapper();
    }

    @Override
    public LinkModelMapper get() {
        return newInstance();
    }


    /**
     * The holder class is loaded on first use, so the shared instance is created lazily. JVM class
     * initialization makes this thread-safe without locking.
     */
    private static final class InstanceHolder {
        private static final LinkModelMapper_Factory instance = new LinkModelMapper_Factory();

        static LinkModelMapper_Factory getInstance() {
            return instance;
        }
    }
}
