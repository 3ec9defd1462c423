/*
 * Builds UserInfoConfigurationsMapper instances for Dagger. Because the factory has no fields, a
 * single instance is kept in a nested holder and returned by create(). get() delegates to
 * newInstance(), which calls the mapper's no-argument constructor each time.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserInfoConfigurationsMapperFactory implements Factory <UserInfoConfigurationsMapper> {
    public static UserInfoConfigurationsMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static UserInfoConfigurationsMapper newInstance() {
        return new UserInfoConfigurationsMapper();
    }

    @Override public UserInfoConfigurationsMapper get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder once, on first access, and that creates INSTANCE.
     */
    private static final class SingletonHolder {
        private static final UserInfoConfigurationsMapperFactory INSTANCE =
                new UserInfoConfigurationsMapperFactory();

        static UserInfoConfigurationsMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
