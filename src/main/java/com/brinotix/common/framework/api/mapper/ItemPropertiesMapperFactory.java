/*
 * Supplies ItemPropertiesMapper objects for Dagger; the same type is among the providers that
 * ItemMapperFactory takes. The stateless factory is shared through create(), and get() returns a
 * newly constructed mapper each time.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ItemPropertiesMapperFactory implements Factory <ItemPropertiesMapper> {
    public static ItemPropertiesMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ItemPropertiesMapper newInstance() {
        return new ItemPropertiesMapper();
    }

    @Override public ItemPropertiesMapper get() {
        return newInstance();
    }

    /**
     * The holder defers creating INSTANCE until create() first needs it.
     */
    private static final class SingletonHolder {
        private static final ItemPropertiesMapperFactory INSTANCE =
                new ItemPropertiesMapperFactory();

        static ItemPropertiesMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
