/*
 * Produces UrlSectionsMapper instances for Dagger. One factory instance, built lazily in a nested
 * holder, is returned by every create() call, and get() builds a fresh mapper from the no-argument
 * constructor.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UrlSectionsMapperFactory implements Factory <UrlSectionsMapper> {
    public static UrlSectionsMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static UrlSectionsMapper newInstance() {
        return new UrlSectionsMapper();
    }

    /**
     * No caching happens here: each call yields a distinct mapper.
     */
    @Override public UrlSectionsMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final UrlSectionsMapperFactory INSTANCE = new UrlSectionsMapperFactory();

        static UrlSectionsMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
