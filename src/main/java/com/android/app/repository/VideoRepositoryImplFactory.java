/*
 * Supplies VideoRepositoryImpl to the injection graph from a WebContentSource and a
 * NetworkDataSource. The constructor and create store the two providers. get resolves both, web
 * content source first, and passes them to newInstance, which invokes the repository constructor
 * in the same order.
 */
package com.android.app.repository;

import com.android.app.datasource.NetworkDataSource;
import com.android.app.datasource.WebContentSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding: every get() builds a new VideoRepositoryImpl, so two callers never share one
 * through this factory.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class VideoRepositoryImplFactory implements Factory<VideoRepositoryImpl>
{
    /**
     * Providers are kept rather than instances so each get() resolves its inputs afresh, honouring
     * whatever scope those inputs carry.
     */
    private final javax.inject.Provider<WebContentSource> videoTokenizerDataSourceProvider;

    /**
     * Supplies the NetworkDataSource that becomes the repository's second constructor argument.
     */
    private final javax.inject.Provider<NetworkDataSource> feedLibraryRemoteDataSourceProvider;

    /**
     * The fields are final and set once, so one factory always draws from the same two providers.
     */
    public VideoRepositoryImplFactory(
            javax.inject.Provider<WebContentSource> videoTokenizerDataSourceProvider,
            javax.inject.Provider<NetworkDataSource> feedLibraryRemoteDataSourceProvider) {
        this.videoTokenizerDataSourceProvider = videoTokenizerDataSourceProvider;
        this.feedLibraryRemoteDataSourceProvider = feedLibraryRemoteDataSourceProvider;
    }

    @Override
    public VideoRepositoryImpl get() {
        // Argument order must match the VideoRepositoryImpl constructor; both sources are the same
        // shape of call, so a swap would only fail at compile time if types differ.
        return newInstance(videoTokenizerDataSourceProvider.get(), feedLibraryRemoteDataSourceProvider.get());
    }

    /**
     * Static twin of the constructor. It only wraps the providers, so a missing binding shows up
     * in get, not here.
     */
    public static VideoRepositoryImplFactory create(
            javax.inject.Provider<WebContentSource> videoTokenizerDataSourceProvider,
            javax.inject.Provider<NetworkDataSource> feedLibraryRemoteDataSourceProvider) {
        return new VideoRepositoryImplFactory(videoTokenizerDataSourceProvider, feedLibraryRemoteDataSourceProvider);
    }

    /**
     * Static entry point that lets generated components build the repository without a factory
     * object.
     */
    public static VideoRepositoryImpl newInstance(WebContentSource videoTokenizerDataSource, NetworkDataSource feedLibraryRemoteDataSource) {
        // No checks here: whatever the caller passes, including instances it built itself, goes
        // straight to the constructor.
        return new VideoRepositoryImpl(videoTokenizerDataSource, feedLibraryRemoteDataSource);
    }
}
