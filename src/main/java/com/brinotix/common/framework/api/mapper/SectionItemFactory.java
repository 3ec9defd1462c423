/*
 * Provides SectionItem objects to Dagger through its Factory interface, with no dependencies to
 * supply. Callers share the single factory returned by getInstance.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new SectionItem, never a cached one. The holder class is loaded only on the
 * first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SectionItemFactory implements dagger.internal.Factory<SectionItem> {
    public static SectionItemFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The only place a SectionItem is constructed here, used by get and by direct callers alike.
     */
    public static SectionItem newInstance() {
        return new SectionItem();
    }

    @Override
    public SectionItem get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final SectionItemFactory INSTANCE = new SectionItemFactory();

        static SectionItemFactory getInstance() {
            return INSTANCE;
        }
    }
}
