/*
 * Supplies UserFavoritesMapper objects to Dagger through the Factory interface. create() hands
 * back a single shared factory, and both get() and newInstance() construct a new mapper per call.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserFavoritesMapperFactory implements Factory <UserFavoritesMapper> {
    public static UserFavoritesMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static UserFavoritesMapper newInstance() {
        return new UserFavoritesMapper();
    }

    @Override public UserFavoritesMapper get() {
        return newInstance();
    }

    /**
     * Lazy holder: INSTANCE is made once, on the first create().
     */
    private static final class SingletonHolder {
        private static final UserFavoritesMapperFactory INSTANCE =
                new UserFavoritesMapperFactory();

        static UserFavoritesMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
