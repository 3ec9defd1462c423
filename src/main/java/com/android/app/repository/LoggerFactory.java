package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.LogSink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for DeepLinkManagerImpl implementation class
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggerFactory implements Factory<DeepLinkManagerImpl> {
  /**
   * The only dependency is the log sink.
   */
  private final Provider<LogSink> loggerProvider;

  public LoggerFactory(Provider<LogSink> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Produces DeepLinkManagerImpl, although the class is named LoggerFactory.
   */
  @Override
  public DeepLinkManagerImpl get() {
    return newInstance(loggerProvider.get());
  }

  public static LoggerFactory create(Provider<LogSink> loggerProvider) {
    return new LoggerFactory(loggerProvider);
  }

  public static DeepLinkManagerImpl newInstance(LogSink logger) {
    return new DeepLinkManagerImpl(logger);
  }
}
