/*
 * Produces MrhSectionMapper instances from a SectionTypeMapper and an EntityItemMapper. The two
 * providers are stored by the constructor or create(), resolved in get(), and forwarded to
 * newInstance(), which calls the constructor. The final provider fields are the only state, so
 * get() calls do not affect one another.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies MrhSectionMapper from a SectionTypeMapper and an EntityItemMapper, passed in that
 * order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MrhSectionMapper_Factory implements dagger.internal.Factory<MrhSectionMapper> {
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    /**
     * Neither provider is checked here, and a null one fails with a NullPointerException on the
     * first get().
     */
    public MrhSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Only wraps the providers, and nothing is resolved until get().
     */
    public static MrhSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper) {
        return new MrhSectionMapper_Factory(sectionTypeMapper, entityItemMapper);
    }

    /**
     * The argument order matches the MrhSectionMapper constructor. Because the types are distinct,
     * a swap cannot compile.
     */
    public static MrhSectionMapper newInstance(SectionTypeMapper sectionTypeMapper, EntityItemMapper entityItemMapper) {
        return new MrhSectionMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public MrhSectionMapper get() {
        // Both dependencies are resolved on each call, and a new mapper is returned every time.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
