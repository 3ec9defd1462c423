/*
 * Supplies FeedbackRepositoryImpl to Dagger from a LogSink provider and a RecommendationDataSource
 * provider. create builds the factory, get resolves both providers and hands them to newInstance,
 * and newInstance calls the constructor. The Singleton scope metadata asks the component to cache
 * one repository, while get itself always constructs a new one.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.LogSink;
import com.android.app.datasource.RecommendationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for FeedbackRepositoryImpl implementation class
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  /**
   * The class name says video recommendations, but the factory produces FeedbackRepositoryImpl.
   */
  private final Provider<LogSink> loggerProvider;

  /**
   * Bound by the RecommendationDataSource type and resolved only inside get.
   */
  private final Provider<RecommendationDataSource> videoRecommendationsDataSourceProvider;

  /**
   * Stores both providers without calling them, so no dependency is built when the factory is.
   */
  public FeedbackRepositoryImpl_Factory(Provider<LogSink> loggerProvider,
      Provider<RecommendationDataSource> videoRecommendationsDataSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.videoRecommendationsDataSourceProvider = videoRecommendationsDataSourceProvider;
  }

  /**
   * The logger is resolved before the data source, matching the constructor order.
   */
  @Override
  public FeedbackRepositoryImpl get() {
    return newInstance(loggerProvider.get(), videoRecommendationsDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static FeedbackRepositoryImpl_Factory create(Provider<LogSink> loggerProvider,
      Provider<RecommendationDataSource> videoRecommendationsDataSourceProvider) {
    return new FeedbackRepositoryImpl_Factory(loggerProvider, videoRecommendationsDataSourceProvider);
  }

  /**
   * Builds FeedbackRepositoryImpl directly; callers must pass the logger first and the data source
   * second.
   */
  public static FeedbackRepositoryImpl newInstance(LogSink logger,
      RecommendationDataSource videoRecommendationsDataSource) {
    return new FeedbackRepositoryImpl(logger, videoRecommendationsDataSource);
  }
}
