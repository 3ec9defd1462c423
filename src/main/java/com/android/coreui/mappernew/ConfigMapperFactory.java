package com.android.coreui.mappernew;

/**
 * Supplies LinkModelMapper, which has no dependencies. That is why this factory holds no state and
 * is shared as one instance.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ConfigMapperFactory implements dagger.internal.Factory<LinkModelMapper> {
    /**
     * Always returns the same factory object, but get() still makes a new LinkModelMapper each
     * time.
     */
    public static ConfigMapperFactory getInstance() {
        return ConfigMapperFactory.InstanceHolder.getInstance();
    }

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
        private static final ConfigMapperFactory instance = new ConfigMapperFactory();

        static ConfigMapperFactory getInstance() {
            return instance;
        }
    }
}
