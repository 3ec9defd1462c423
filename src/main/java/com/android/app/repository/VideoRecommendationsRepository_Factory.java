/*
 * Supplies VideoRecommendationsRepository to the injection graph from one
 * RecommendationDataSource. The constructor and create keep only the provider. get resolves it on
 * every call and hands it to newInstance, which calls the repository constructor, so each get
 * returns a separate repository over whatever source the provider yields.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.RecommendationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for VideoRecommendationsRepository implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoRecommendationsRepository_Factory implements Factory<VideoRecommendationsRepository> {
  /**
   * The recommendation source is resolved lazily for each repository built.
   */
  private final Provider<RecommendationDataSource> videoRecommendationsDataSourceProvider;

  /**
   * Keeping the provider rather than an instance lets the source's own binding decide whether it
   * is shared.
   */
  public VideoRecommendationsRepository_Factory(
      Provider<RecommendationDataSource> videoRecommendationsDataSourceProvider) {
    this.videoRecommendationsDataSourceProvider = videoRecommendationsDataSourceProvider;
  }

  /**
   * Each call builds a new VideoRecommendationsRepository; it shares the data source binding with
   * FeedbackRepositoryImpl.
   */
  @Override
  public VideoRecommendationsRepository get() {
    // An exception from the provider propagates unchanged, and no repository is built.
    return newInstance(videoRecommendationsDataSourceProvider.get());
  }

  public static VideoRecommendationsRepository_Factory create(
      Provider<RecommendationDataSource> videoRecommendationsDataSourceProvider) {
    return new VideoRecommendationsRepository_Factory(videoRecommendationsDataSourceProvider);
  }

  /**
   * Static path for building the repository from an existing data source.
   */
  public static VideoRecommendationsRepository newInstance(
      RecommendationDataSource videoRecommendationsDataSource) {
    return new VideoRecommendationsRepository(videoRecommendationsDataSource);
  }
}
