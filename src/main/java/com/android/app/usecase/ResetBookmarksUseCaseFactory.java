/*
 * Makes ResetBookmarksUseCase objects from three repositories: AccountRepository,
 * ConfigRemoteRepository and BookmarkRepository. create and the constructor only store the
 * providers. Each get resolves all three and routes them through newInstance into the constructor.
 * GetFeedUseCase_Factory and LoadFeedUseCase take the same ConfigRemoteRepository type, so those
 * use cases share one repository object exactly when that binding is scoped.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.BookmarkRepository;
import com.android.app.repository.ConfigRemoteRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for ResetBookmarksUseCase, wired from account, remote config and bookmark
 * repositories; a new instance per get().
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ResetBookmarksUseCaseFactory implements Factory<ResetBookmarksUseCase>
{
    /**
     * Account source; it fills the first constructor argument.
     */
    private final javax.inject.Provider<AccountRepository> userRepositoryProvider;

    /**
     * Named feedRepositoryProvider and typed ConfigRemoteRepository; it fills the second
     * constructor argument.
     */
    private final javax.inject.Provider<ConfigRemoteRepository> feedRepositoryProvider;

    /**
     * Bookmark source is held as a provider so it is not built until the use case is first
     * requested.
     */
    private final javax.inject.Provider<BookmarkRepository> bookmarkedEventsRepositoryProvider;

    /**
     * Only stores the three providers; none is called, so building the factory builds no
     * repository.
     */
    public ResetBookmarksUseCaseFactory(javax.inject.Provider<AccountRepository> userRepositoryProvider,
                                          javax.inject.Provider<ConfigRemoteRepository> feedRepositoryProvider,
                                          javax.inject.Provider<BookmarkRepository> bookmarkedEventsRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.feedRepositoryProvider = feedRepositoryProvider;
        this.bookmarkedEventsRepositoryProvider = bookmarkedEventsRepositoryProvider;
    }

    /**
     * If any provider throws, no use case is built, and the providers to its right are never
     * called.
     */
    @Override
    public ResetBookmarksUseCase get() {
        // Order is account, remote config, bookmarks, matching the constructor; each provider is
        // queried once per call, left to right.
        return newInstance(userRepositoryProvider.get(), feedRepositoryProvider.get(), bookmarkedEventsRepositoryProvider.get());
    }

    /**
     * Static route to the constructor, with the providers in the same order.
     */
    public static ResetBookmarksUseCaseFactory create(
            javax.inject.Provider<AccountRepository> userRepositoryProvider,
            javax.inject.Provider<ConfigRemoteRepository> feedRepositoryProvider,
            javax.inject.Provider<BookmarkRepository> bookmarkedEventsRepositoryProvider) {
        return new ResetBookmarksUseCaseFactory(userRepositoryProvider, feedRepositoryProvider, bookmarkedEventsRepositoryProvider);
    }

    /**
     * Pass-through constructor call with no validation; callers outside injection must supply all
     * three repositories.
     */
    public static ResetBookmarksUseCase newInstance(AccountRepository userRepository,
                                                    ConfigRemoteRepository feedRepository,
                                                    BookmarkRepository bookmarkedEventsRepository) {
        // The repositories pass to the constructor in the order account, remote config, bookmarks.
        return new ResetBookmarksUseCase(userRepository, feedRepository, bookmarkedEventsRepository);
    }
}
